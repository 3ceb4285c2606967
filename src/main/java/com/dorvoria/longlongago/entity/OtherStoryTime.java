/*
 * Holds four strings that associate a story time with a user, a type and a group. It has an empty
 * constructor, an all-fields constructor and a debug string.
 */
package com.dorvoria.longlongago.entity;

public class OtherStoryTime {

	public String storyTime;
	public String userId;
	public String type;
	public String groupId;
	
	public OtherStoryTime() {
		super();
	}

	/**
	 * All four parameters are Strings, so their order must match the assignments.
	 */
	public OtherStoryTime(String storyTime, String userId, String type,
			String groupId) {
		super();
		this.storyTime = storyTime;
		this.userId = userId;
		this.type = type;
		this.groupId = groupId;
	}

	@Override
	public String toString() {
		return "OtherStoryTime [storyTime=" + storyTime + ", userId=" + userId
				+ ", type=" + type + ", groupId=" + groupId + "]";
	}

	
}
