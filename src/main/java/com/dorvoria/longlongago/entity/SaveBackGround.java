/*
 * Holds one page background: its id, local and server paths, the owning book and page ids, and
 * type, location, name and load flags as strings. Two constructors fill different subsets, so
 * which fields are null depends on the constructor used. The object is a plain data holder.
 */
package com.dorvoria.longlongago.entity;

/**
 * All fields are Strings, including the flags, so callers compare text rather than booleans.
 */
public class SaveBackGround {

	/**
	 * Only the seven-argument constructor sets this; the ten-argument one leaves it null.
	 */
	public String backgroundID;
	public String backGroundPath;
	public String oneBookId;
	public String onePageId;
	public String backgroundIsphoto;
	public String backgroundtype;
	public String backgroundLocation;
	public String backgroundName;
	public String serverPath;
	public String isLoad;
	public String isLocalPhoto;

	public SaveBackGround() {
		super();
	}

	/**
	 * Covers every field except backgroundID, which must be assigned afterwards if it is needed.
	 */
	public SaveBackGround(String backGroundPath, String oneBookId,
			String onePageId, String backgroundIsphoto,
			String backgroundtype, String backgroundLocation,
			String backgroundName, String serverPath, String isLoad, String isLocalPhoto) {
		super();
		this.backGroundPath = backGroundPath;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		this.backgroundIsphoto = backgroundIsphoto;
		this.backgroundtype = backgroundtype;
		this.backgroundLocation = backgroundLocation;
		this.backgroundName = backgroundName;
		this.serverPath = serverPath;
		this.isLoad = isLoad;
		this.isLocalPhoto = isLocalPhoto;
	}

	/**
	 * Sets the id and the first six descriptive fields; backgroundName, serverPath, isLoad and
	 * isLocalPhoto stay null.
	 */
	public SaveBackGround(String backgroundID, String backGroundPath,
                          String oneBookId, String onePageId,
                          String backgroundIsphoto, String backgroundtype,
                          String backgroundLocation) {
		super();
		this.backgroundID = backgroundID;
		this.backGroundPath = backGroundPath;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		this.backgroundIsphoto = backgroundIsphoto;
		this.backgroundtype = backgroundtype;
		this.backgroundLocation = backgroundLocation;
	}

	@Override
	public String toString() {
		// Values are printed unquoted, so nulls from the partial constructors show as null.
		return "SaveBackGround [backgroundID=" + backgroundID
				+ ", backGroundPath=" + backGroundPath + ", oneBookId="
				+ oneBookId + ", onePageId=" + onePageId
				+ ", backgroundIsphoto=" + backgroundIsphoto
				+ ", backgroundtype=" + backgroundtype
				+ ", backgroundLocation=" + backgroundLocation
				+ ", backgroundName=" + backgroundName + ", serverPath="
				+ serverPath + ", isLoad=" + isLoad + "]";
	}

	
}
