/*
 * Declares a package-private class with no fields or methods.
 */
package com.lanvavik.zero.patient.adapter;

class EmptyPlaceholder {

}
