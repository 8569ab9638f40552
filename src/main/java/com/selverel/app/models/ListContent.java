package com.selverel.app.models;

/**
 * Base type of the items that are shown together in one list,
 * such as {@link Comment}, {@link Divider} or {@link Progress}.
 * */

public class ListContent {
}
