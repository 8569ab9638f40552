/*
 * Field-less ListContent entry; only its type tells it apart in a list.
 */
package com.selverel.app.models;

public class AddComment extends ListContent {
}
