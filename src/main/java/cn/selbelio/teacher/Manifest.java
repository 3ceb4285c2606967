/*
 * Holds one permission name string as a constant inside the nested permission class.
 */
package cn.selbelio.teacher;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.selbelio.teacher.permission.JPUSH_MESSAGE";
    }
}
