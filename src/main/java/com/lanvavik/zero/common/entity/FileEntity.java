/*
 * File descriptor holding a name, a string id and a URL, with no behaviour.
 */
package com.lanvavik.zero.common.entity;

public class FileEntity {

    public String fileName;
    public String id;
    public String fileUrl;

}
