package app.list;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.List;

import net.valmedex.AppItem;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.AddSelectedClickListener;
import net.valmedex.ItemListExitClickListener;
import net.valmedex.ItemGridAdapter;
import net.valmedex.LoadDataTask;
import net.valmedex.TaskExecutor;

/**
 * Lists the apps not yet in the ignore list; the checked ones are added when the add button is
 * tapped. The apps are loaded once, off the UI thread, by LoadDataTask.
 */
public class ItemListActivity extends BaseActivity2 {

    private final Handler handler = new Handler();
    private List<AppItem> items;
    private RecyclerView recyclerView;
    private TextView titleText;
    private ItemGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.item_list);
        titleText = findViewById(R.id.item_list_title);
        recyclerView = findViewById(R.id.fx);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no list. LoadDataTask fills it later, so items stays null until
        // setItems is called.
        adapter = new ItemGridAdapter(this, null);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.fg).setOnClickListener(new ItemListExitClickListener(this));
        findViewById(R.id.item_list_add).setOnClickListener(new AddSelectedClickListener(this));
        // The apps load off the UI thread. View updates from the task should go through
        // getHandler, which is created with this activity and so runs on its thread.
        TaskExecutor.execute(new LoadDataTask(this));
    }

    /**
     * Null until LoadDataTask has called setItems.
     */
    public List<AppItem> getItems() {
        return items;
    }

    public void setItems(List<AppItem> items) {
        this.items = items;
    }

    public Handler getHandler() {
        return handler;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ItemGridAdapter getAdapter() {
        return adapter;
    }
}
