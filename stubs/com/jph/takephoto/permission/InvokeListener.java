/*
 * Stand-in for TakePhoto's permission hook (com.jph.takephoto.permission.InvokeListener): asked
 * before each picker call whether it may go ahead.
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
