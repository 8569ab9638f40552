/*
 * Carries no data; an instance in a ListContent list is marked by its type alone.
 */
package com.selverel.app.models;

public class LoadMoreComments extends ListContent{
}
