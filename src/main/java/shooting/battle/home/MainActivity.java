package shooting.battle.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: one button for each of the nine categories that DataListActivity shows.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Bound by each category button in the layout: its tag is the category's "pos" and its text
     * the title that DataListActivity shows.
     */
    public void open(View view) {
        Intent intent = new Intent(this, DataListActivity.class);
        intent.putExtra("pos", (String) view.getTag());
        intent.putExtra("title", ((Button) view).getText().toString());
        startActivity(intent);
    }
}
