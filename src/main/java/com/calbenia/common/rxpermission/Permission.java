/*
 * Immutable pair of a permission name and whether it was granted, as emitted by the permission
 * requests.
 */
package com.calbenia.common.rxpermission;

/**
 * 一个权限的申请结果
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
