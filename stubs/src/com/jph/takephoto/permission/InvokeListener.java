// Stand-in for the TakePhoto library (not served here): asked before each call on a bound TakePhoto whether it may
// run now (anything but WAIT) or must wait for a permission answer (WAIT).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
