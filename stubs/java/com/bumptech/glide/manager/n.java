// Stand-in for an obfuscated name of Glide's RequestManagerTreeNode (served 4.8.0): a RequestManagerTreeNode.
package com.bumptech.glide.manager;

public interface n extends RequestManagerTreeNode {
}
