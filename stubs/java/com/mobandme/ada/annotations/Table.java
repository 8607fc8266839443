// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. Names the SQLite table an Entity class is stored in.
package com.mobandme.ada.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
