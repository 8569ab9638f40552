/*
 * Field-less ListContent entry; its type alone marks its place in a list.
 */
package com.selverel.app.models;

public class GoogleBannerAd extends ListContent{
}
