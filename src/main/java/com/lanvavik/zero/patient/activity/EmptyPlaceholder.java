/*
 * Declares an empty package-private class with no members at all.
 */
package com.lanvavik.zero.patient.activity;

class EmptyPlaceholder {
}
