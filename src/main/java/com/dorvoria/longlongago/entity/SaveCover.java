/*
 * Links a cover id and cover path to a book id; with no constructors, all three start null.
 */
package com.dorvoria.longlongago.entity;

public class SaveCover {


	public String coverId;
	public String coverPath;
	public String oneBookId;

}
