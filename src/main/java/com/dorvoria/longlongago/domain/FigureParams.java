/*
 * Holds the settings of one placed figure in a saved work as eight strings; SaveAndShareWork keeps
 * a list of these in its item field.
 */
package com.dorvoria.longlongago.domain;

/**
 * 保存作品参数数据类
 */
public class FigureParams {
	public String customsc = "";
	public String material_img = "";
	public String material_percent = "";
	public String material_corner = "";
	public String material_flip = "";
	public String material_places = "";
	public String tranform = "";
	public String material_size = "";

	/**
	 * All eight parameters are strings, so their order alone maps values to fields; every field is
	 * overwritten, so a null argument replaces the "" default.
	 */
	public FigureParams(String customsc, String material_img, String material_percent, String material_corner, String material_flip, String material_places, String tranform, String material_size) {
		this.customsc = customsc;
		this.material_img = material_img;
		this.material_percent = material_percent;
		this.material_corner = material_corner;
		this.material_flip = material_flip;
		this.material_places = material_places;
		this.tranform = tranform;
		this.material_size = material_size;
	}

    @Override
    public String toString() {
        return "FigureParams [customsc=" + customsc + ", material_img="
                + material_img + ", material_percent=" + material_percent
                + ", material_corner=" + material_corner + ", material_flip="
                + material_flip + ", material_places=" + material_places
                + ", tranform=" + tranform + ", material_size=" + material_size
                + "]";
    }


}
