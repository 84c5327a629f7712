/*
 * Subclasses BaseMemFragment with a setupHeader that does nothing.
 */
package hk.com.elsafen.mem.corelibrary.Test;

import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;

public class TestFragment extends BaseMemFragment{

    @Override
    public void setupHeader() {

    }
}
