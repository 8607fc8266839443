/*
 * Base persisted entity carrying the string code that DaoSet and Relation use to look up rows;
 * subclasses supply insert, update and delete.
 */
package com.pelneren.adaextension.models;

import com.mobandme.ada.Entity;
import com.mobandme.ada.annotations.TableField;

public abstract class Model extends Entity {

	@TableField(name = "code", datatype = 7, required = false)
	public String code;
	
	public abstract void insert();
	public abstract void update();
	public abstract void delete();

}
