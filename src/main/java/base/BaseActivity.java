package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base class of every screen of the app. */
public class BaseActivity extends AppCompatActivity {
}
