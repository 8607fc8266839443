// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Marks the field that keys the stored objects of a class; kept at run time so the in-memory
// store finds it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
