/*
 * Host activity with only a replace_layout container and no drawer; once the content view is set,
 * it registers itself with CoreServiceSingleton so fragments can be swapped into that container.
 */
package hk.com.elsafen.mem.corelibrary;

import android.os.Bundle;
import android.widget.RelativeLayout;

import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;

public class FullScreenActivity extends BaseMemFragmentActivity {
    RelativeLayout replaceLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        replaceLayout = (RelativeLayout) findViewById(R.id.replace_layout);

        CoreServiceSingleton.getInstance().notifyActivityCreated(this);
    }
}
