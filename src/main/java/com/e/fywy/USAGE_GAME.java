/*
 * Declares an empty public class with no members of its own.
 */
package com.e.fywy;

public class USAGE_GAME {
}
