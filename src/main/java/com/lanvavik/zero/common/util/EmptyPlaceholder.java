/*
 * Declares an empty package-private class with no members.
 */
package com.lanvavik.zero.common.util;

class EmptyPlaceholder {
}
