// Stand-in for an obfuscated name of Glide's DownsampleStrategy (served 4.8.0): a DownsampleStrategy.
package com.bumptech.glide.load.resource.bitmap;

public abstract class k extends DownsampleStrategy {
}
