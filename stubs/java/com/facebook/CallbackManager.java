// Stand-in for com.facebook.CallbackManager, the result hook of an outside sign-in service that
// no registry here serves and the app doesn't use: Factory.create() makes a manager that takes
// activity results and handles none.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
