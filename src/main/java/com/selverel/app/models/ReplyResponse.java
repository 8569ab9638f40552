/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.selverel.app.models;

import java.io.Serializable;

public class ReplyResponse implements Serializable {
}
