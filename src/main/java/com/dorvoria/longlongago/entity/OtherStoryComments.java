/*
 * Holds one comment on a story page, with the commenter, the user being replied to, text, photo,
 * time, score and an integer type. Callers build it either empty or with all fifteen values at
 * once. It only stores data and prints it.
 */
package com.dorvoria.longlongago.entity;

/**
 * Fields mix lowercase and capitalised names, and both conventions are read and written directly
 * by callers.
 */
public class OtherStoryComments {
	public String commentId;
	public String oneBookId;
	public String onePageId;
	public String CommentPeople;
	public String CommentContent;
	public String CommentPhoto;
	public String CommentTime;
	public String LocalPhoto;
	public String isLoad;
	public String user_id;//回复人
	public String to_user_id;//被回复人
	public String toCommentPeople;//被回复人
	public String user_role;//大V
	public String score;
	/**
	 * Defaults to 0 after the no-arg constructor, which is neither of the two values listed in the
	 * existing note.
	 */
	public int type;//1:public 2:teacher
	
	public OtherStoryComments() {
		super();
	}

	/**
	 * Fourteen String parameters and one trailing int; the Strings must be passed in exactly this
	 * order because the compiler cannot catch a swap.
	 */
	public OtherStoryComments(String commentId,
			String oneBookId, String onePageId, String commentPeople,
			String commentContent, String commentPhoto, String commentTime,
			String localPhoto, String isLoad, String user_id,
			String to_user_id, String toCommentPeople, String user_role,
			String score, int type) {
		super();
		this.commentId = commentId;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		// These assignments need no this because the lowercase parameters differ from the
		// capitalised fields; renaming a parameter to the field's spelling would turn the line
		// into a self-assignment that leaves the field null.
		CommentPeople = commentPeople;
		CommentContent = commentContent;
		CommentPhoto = commentPhoto;
		CommentTime = commentTime;
		LocalPhoto = localPhoto;
		this.isLoad = isLoad;
		this.user_id = user_id;
		this.to_user_id = to_user_id;
		this.toCommentPeople = toCommentPeople;
		this.user_role = user_role;
		this.score = score;
		this.type = type;
	}

	@Override
    public String toString() {
        // Lists every field in declaration order, unquoted, so nulls show as null.
        return "OtherStoryComments [commentId=" + commentId + ", oneBookId="
            + oneBookId + ", onePageId=" + onePageId + ", CommentPeople="
            + CommentPeople + ", CommentContent=" + CommentContent
            + ", CommentPhoto=" + CommentPhoto + ", CommentTime="
            + CommentTime + ", LocalPhoto=" + LocalPhoto + ", isLoad="
            + isLoad + ", user_id=" + user_id + ", to_user_id=" + to_user_id
            + ", toCommentPeople=" + toCommentPeople + ", user_role="
            + user_role + ", score=" + score + ", type=" + type
            + "]";
    }

	
	
}
