/*
 * Fragment whose only behaviour is inflating the fragment_test_one layout. attachToRoot is false
 * because the fragment manager adds the returned view to the container itself, and attaching it
 * here as well would add it twice.
 */
package com.dortero.component.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortero.component.R;

public class TestOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_one, container, false);
    }
}
