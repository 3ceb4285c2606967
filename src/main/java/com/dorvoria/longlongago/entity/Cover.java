/*
 * Holds a cover's id and path as two public strings, nothing more.
 */
package com.dorvoria.longlongago.entity;

public class Cover {
    public String coverId;//ID
    public String coverPath;//Path
}
