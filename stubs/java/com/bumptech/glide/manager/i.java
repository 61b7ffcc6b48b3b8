// Stand-in for an obfuscated name of Glide's Lifecycle (served 4.8.0): a Lifecycle.
package com.bumptech.glide.manager;

public interface i extends Lifecycle {
}
