// Stand-in for an obfuscated name of Glide's Transformation (served 4.8.0): a Transformation.
package com.bumptech.glide.load;

public interface m<T> extends Transformation<T> {
}
