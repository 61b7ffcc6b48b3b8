/*
 * An empty subclass of com.bumptech.glide.module.a_2 that adds no members.
 */
package com.lanvavik.zero.common.glide;

public class GlideConfiguration extends com.bumptech.glide.module.a_2 {
}
