// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. Base of the stored classes: the row id (column ID) and the pending change that
// ObjectSet.save() applies.
package com.mobandme.ada;

public abstract class Entity {

    /** Pending change, as set by setStatus and applied by ObjectSet.save(). */
    public static final int STATUS_NOTHING = 0;
    public static final int STATUS_NEW = 1;
    public static final int STATUS_UPDATED = 2;
    public static final int STATUS_DELETED = 3;

    /** Column types of TableField.datatype stored as INTEGER (booleans as 1/0); any other is TEXT. */
    public static final int DATATYPE_BOOLEAN = 1;
    public static final int DATATYPE_INTEGER = 2;

    /** Row id, column ID; null until the row is inserted. */
    protected Long ID = null;

    /** Pending change; read by ObjectSet. */
    Integer status = STATUS_NOTHING;

    public void setStatus(Integer status) {
        this.status = status == null ? STATUS_NOTHING : status;
    }
}
