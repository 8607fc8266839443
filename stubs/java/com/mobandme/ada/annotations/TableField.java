// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. Maps an Entity field to a column: its name, its data type (Entity.DATATYPE_*) and
// whether it must hold a value.
package com.mobandme.ada.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TableField {
    String name();

    int datatype();

    boolean required();
}
