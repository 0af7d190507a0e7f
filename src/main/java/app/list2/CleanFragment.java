/*
 * Lists AppItem entries in a vertical RecyclerView and reloads them in the background through
 * TaskExecutor. A reload runs on each onResume and whenever refreshList or reloadData is called.
 * The loader and click-listener classes reach the list, adapter, handler and empty or loading
 * layouts through the static and instance accessor pairs. onCreate must set up views before
 * binding clicks, because every listener is attached to a field that initViews fills.
 */
package app.list2;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;
import java.util.List;

import net.valmedex.AppItem;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.DeleteSelectedClickListener;
import net.valmedex.DeviceUtils;
import net.valmedex.DismissClickListener;
import net.valmedex.ItemListAdapter;
import net.valmedex.LoadDataRunnable;
import net.valmedex.OpenAppListClickListener;
import net.valmedex.AddAppsClickListener;
import net.valmedex.TaskExecutor;

public class CleanFragment extends BaseActivity2 {

    private RelativeLayout toolbarLayout;
    private ImageView addButton;
    private RelativeLayout loadingLayout;
    private RelativeLayout emptyLayout;
    /**
     * Null until a setter stores a list; the adapter is also created with a null list.
     */
    private ArrayList<AppItem> items;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ItemListAdapter adapter;
    private TextView removeButton;
    private ImageView backButton;
    private TextView addAppsButton;
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the activity.
	 */
	private Handler handler=new Handler();

	// Accessors used by the listener and loader classes.
	public static Handler getHandler(CleanFragment fragment) {
		return fragment.handler;
	}

	public static RelativeLayout getLoadingLayout(CleanFragment fragment) {
		return fragment.loadingLayout;
	}

	public static void reloadData(CleanFragment fragment) {
		fragment.loadData();
	}

	public static RelativeLayout getEmptyLayout(CleanFragment fragment) {
		return fragment.emptyLayout;
	}

	public static ItemListAdapter getAdapter(CleanFragment fragment) {
		return fragment.adapter;
	}

	public static ArrayList getItems(CleanFragment fragment) {
		return fragment.items;
	}

	/**
	 * Stores the given list as is and returns it, whereas the instance setItems stores a copy.
	 */
	public static ArrayList setItems(CleanFragment fragment, ArrayList items) {
		fragment.items = items;
		return items;
	}

	// Instance forms of the accessors, as the listener and loader classes call them.
	public ArrayList<AppItem> getItems() { return items; }
	/**
	 * Copies the list so later changes to the caller's list do not reach items; null clears it.
	 */
	public void setItems(List<AppItem> list) { items = list == null ? null : new ArrayList<>(list); }
	public Handler getHandler() { return handler; }
	public ItemListAdapter getAdapter() { return adapter; }
	public RelativeLayout getEmptyView() { return emptyLayout; }
	public RecyclerView getListView() { return recyclerView; }
	public void refreshList() { loadData(); }

	/**
	 * Only queues a LoadDataRunnable; nothing here waits for it or changes views.
	 */
	private void loadData() {
		TaskExecutor.execute(new LoadDataRunnable(this));
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.at);
        initViews(654);
		// Must come after initViews; the buttons are still null before it runs, so
		// setOnClickListener would throw.
		bindClicks();
    }

	private void bindClicks() {
		removeButton.setOnClickListener(new DeleteSelectedClickListener(this));
		addAppsButton.setOnClickListener(new AddAppsClickListener(this));
		addButton.setOnClickListener(new OpenAppListClickListener(this));
		backButton.setOnClickListener(new DismissClickListener(this));
	}

	private void initViews(int menuId) {
		toolbarLayout = findViewById(R.id.ff);
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        toolbarParams.topMargin = DeviceUtils.getStatusBarHeight();
        toolbarLayout.setLayoutParams(toolbarParams);
        
        backButton = findViewById(R.id.fg);
        addButton = findViewById(R.id.f8);
        
        loadingLayout = findViewById(R.id.iq);
        addAppsButton = findViewById(R.id.ir);
        
        emptyLayout = findViewById(R.id.is);
        recyclerView = findViewById(R.id.fx); 
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter starts with no data; contents arrive after loadData runs.
        adapter = new ItemListAdapter(this, null);
 
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        removeButton = findViewById(R.id.iu);
       
        // Both layouts start hidden; later visibility changes go through getLoadingLayout and
        // getEmptyLayout.
        emptyLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also follows onCreate, so this covers the first load and each return to the
		// screen.
		loadData();
	}
}
