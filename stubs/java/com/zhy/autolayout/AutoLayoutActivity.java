// Stand-in for AutoLayout's com.zhy.autolayout.AutoLayoutActivity (library not served here).
// The app's BaseActivity extends it; layouts are used at their own sizes, without design-size scaling.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
