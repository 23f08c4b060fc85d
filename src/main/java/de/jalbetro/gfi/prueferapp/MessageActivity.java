package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.MessageRecyclerAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.MessageListItem;
import de.jalbetro.gfi.prueferapplib.gui.RecyclerItemTouchHelper;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.MessageActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.ISelector;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Activity that shows the list of the messages.
 * The user is able to delete messages by:
 * <ul>
 *     <li>swipe right or left (deletes an individual message)</li>
 *     <li>press delete all button (deletes all messages and closes the activity)</li>
 * </ul>
 * And the user is able to set the sort option of the list.
 */
public class MessageActivity extends AppBaseActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

	// area: static methods
	// ----------------------------

	private static void deleteMessageFromDb(List<MessageListItem> messageListItems) {
		// make copy a message list
		final List<MessageListItem> deleteMessageListItems = new ArrayList<>(messageListItems);

		// deleting messages is executed in one thread.
		IhkPrueferApp.getApp().executeSequentielTask(new Runnable() {

			// Runs later on the sequential executor and works only on the copied list, so callers
			// may change or clear their own list right after the call.
			@Override
			public void run() {
				// get list of message data
				List<MessageData> deleteMessages = ListUtil.convertAll(deleteMessageListItems, new ISelector<MessageListItem, MessageData>() {
					@Override
					public MessageData select(MessageListItem item) {
						return item.getMessageData();
					}
				});

				// delete messages
				IhkPrueferApp.getApp().getDatabase().messageDao().delete(deleteMessages);
			}
		});
	}

	// region Members variables
	// ==============================

	private IAppAsyncTask asyncTask;
	private MessageSortBy messageSortBy;

	// endregion

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);

		registerNavigationView(R.id.action_messages);

		// The sort mode resets on every create, so the first sort-menu press always switches to
		// DATETIME.
		messageSortBy = MessageSortBy.STANDARD;

		RecyclerView rv = findViewById(R.id.message_recycler_view);
		// Drag directions are 0, so items can only be swiped left or right, never dragged to
		// reorder.
		RecyclerItemTouchHelper itemTouchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this);
		new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(rv);

		registerOnBack();
		registerOnDeleleAll();
		registerOnTouch();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// create an async task to read messages from the database

		asyncTask = new MessageActivityAsyncTask(this).startTask(null);
	}

	/**
	 * Stops the task that onStart created, so each visible period has its own read task and no old
	 * one keeps running.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		// stop the async task

		asyncTask.stopTask();
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

		// swipe left or right
		// ----------------------------------------------------

		RecyclerView rv = findViewById(R.id.message_recycler_view);
		MessageRecyclerAdapter adapter = (MessageRecyclerAdapter)rv.getAdapter();

		// The adapter can still be null if the read task has not set it yet; the swipe is then
		// ignored.
		if (adapter != null) {
			// get the item to remove
			if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT) {
				// remove the item from recycler view
				final MessageListItem item = adapter.getItem(viewHolder.getAdapterPosition());
				// The item must be read before removeItem, because after removal the same position
				// points to the next item.
				adapter.removeItem(viewHolder.getAdapterPosition());

				// delete the item from the database
				List<MessageListItem> items= new ArrayList<>();
				// A single swiped item goes through the same batch delete as "delete all", as a
				// one-element list.
				items.add(item);

				deleteMessageFromDb(items);
			}
		}
	}

	// enable standard menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.message_menu, menu);
		return true;
	}

	// menu events of the standard menu will be handled
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.action_sort) {
			sortList();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// region Helper methods
	// =====================

	private void registerOnBack() {

		// button: back
		// if button presses, the activity is closed
		// ----------------------------------------------------

		FloatingActionButton fabBack = findViewById(R.id.fab_back);
		fabBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	private void registerOnDeleleAll() {

		// button: delete all
		// if button presses, all messages will be deleted
		// ----------------------------------------------------

		FloatingActionButton fabDeleteAll = findViewById(R.id.fab_deleteall);
		fabDeleteAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// if, the button pressed, a OKCANCEL dialog is shown to the user.
				// if the user presses OK, all messages will be deleted

				WidgetUtil.showOkCancelDialog(MessageActivity.this, R.string.message_deleteall_dialog_text, new WidgetUtil.IOnDialogOkCancel() {
					@Override
					public void onOk() {
						deleteAllMessages();
					}
					@Override
					public void onCancel() {
					}
				});
			}

		});
	}

	private void registerOnTouch() {
		RecyclerView rv = findViewById(R.id.message_recycler_view);

		rv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			@Override
			public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

				// set the fabs invisible while the user presses the list view

				FloatingActionButton fabBack = findViewById(R.id.fab_back);
				FloatingActionButton fabDeleteAll = findViewById(R.id.fab_deleteall);

				// Only ACTION_DOWN hides the buttons; move, up and cancel all show them again.
				if(e.getAction() == MotionEvent.ACTION_DOWN) {
					fabBack.hide();
					fabDeleteAll.hide();
				}
				else {
					fabBack.show();
					fabDeleteAll.show();
				}

				// Returning false never intercepts, so the list still receives the touch for
				// scrolling and swiping.
				return false;
			}

			@Override
			public void onTouchEvent(RecyclerView rv, MotionEvent e) {

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}
		});
	}

	private void deleteAllMessages() {
		RecyclerView rv = findViewById(R.id.message_recycler_view);
		MessageRecyclerAdapter adapter = (MessageRecyclerAdapter)rv.getAdapter();
		if (adapter == null) {
			return;
		}

		// Safe to clear the adapter list right after this call, because deleteMessageFromDb copies
		// it first; clearing before the call would delete nothing.
		deleteMessageFromDb(adapter.getMessageListItems());

		adapter.getMessageListItems().clear();
		adapter.notifyDataSetChanged();

		Toast.makeText(this, R.string.message_deleteall_snackbar_text, Toast.LENGTH_SHORT).show();

		// After deleting everything the activity is closed, so the empty list is never left on
		// screen.
		finish();
	}

	private void sortList() {

		// set next sort option
		messageSortBy = messageSortBy.next();

		// get the list and sort acc. to sort option

		RecyclerView rv = findViewById(R.id.message_recycler_view);
		MessageRecyclerAdapter adapter = (MessageRecyclerAdapter)rv.getAdapter();

		if (messageSortBy == MessageSortBy.STANDARD) {

			// sort by messge id (standard)

			adapter.sort(new Comparator<MessageListItem>() {
				@Override
				public int compare(MessageListItem x, MessageListItem y) {
					// Ascending by message id.
					return Integer.compare(x.getMessageData().getId(), y.getMessageData().getId());
				}
			});
		}
		else if (messageSortBy == MessageSortBy.DATETIME) {

			// sort by date and time (newest first)

			adapter.sort(new Comparator<MessageListItem>() {
				@Override
				public int compare(MessageListItem x, MessageListItem y) {
					// Arguments are swapped (y before x), which gives descending time order,
					// newest first.
					return y.getMessageData().getMessageTime().compareTo(x.getMessageData().getMessageTime());
				}
			});
		}
		else {

			// by message type

			adapter.sort(new Comparator<MessageListItem>() {
				@Override
				public int compare(MessageListItem x, MessageListItem y) {
					// Also swapped, so message types are in descending order.
					return y.getMessageData().getMessageType().compareTo(x.getMessageData().getMessageType());
				}
			});
		}

		// show current sort option

		Toast.makeText(this, messageSortBy.getStringId(), Toast.LENGTH_SHORT).show();
	}

	public void openEditExaminee(final IdValue prueflingId) {

		// open the examinee edit view
		// in ordner to set all needed (serializable) parameter,
		// it is needed to load the referenced Entities asynchronously in an own task

		new AppAsyncTask<IdValue, ExamineeEditParams>() {

			@Override
			protected ExamineeEditParams onRun(IdValue prueflingId) {

				// read the data from database

				PrueflingData pruefling = IhkPrueferApp.getApp().getDatabase().prueflingDao().selectPruefling(prueflingId.getValue());
				// EMPTY is returned rather than null, so onDone can call isValid without a null
				// check and shows the missing-key toast.
				if (pruefling == null) {
					return ExamineeEditParams.EMPTY;
				}

				TerminData termin = IhkPrueferApp.getApp().getDatabase().terminDao().select(pruefling.getTerminId().getValue());

				IhkData ihk = IhkPrueferApp.getApp().getDatabase().ihkDao().select(pruefling.getKnr());

				// Weiterbildung professions are looked up by profession number only; Berufsbildung
				// ones are also keyed by the Termin id.
				BerufData beruf =
					(termin.getBildung() == BildungTyp.WEITER) ?
					IhkPrueferApp.getApp().getDatabase().berufDao().selectWeiterbildung(pruefling.getBerufsNr()) :
					IhkPrueferApp.getApp().getDatabase().berufDao().selectBerufsbildung(pruefling.getTerminId().getValue(), pruefling.getBerufsNr())
					;

				// Same split as for the profession: the Termin id is part of the key only for
				// Berufsbildung.
				FachData fach =
				(termin.getBildung() == BildungTyp.WEITER) ?
					IhkPrueferApp.getApp().getDatabase().fachDao().selectWeiterbildung(pruefling.getBerufsNr(), pruefling.getFachNr()) :
					IhkPrueferApp.getApp().getDatabase().fachDao().selectBerufsbildung(pruefling.getTerminId().getValue(), pruefling.getBerufsNr(), pruefling.getFachNr())
				;

				return new ExamineeEditParams(ihk, beruf, fach, termin, pruefling);
			}

			@Override
			protected void onDone(ExamineeEditParams params) {
				if (params.isValid()) {
					// The params are kept in the app state as well as written into the intent.
					IhkPrueferApp.getApp().getStateValues().setExamineeEditParams(params);

					Intent intent = new Intent(MessageActivity.this, ExamineeEditActivity.class);
					params.setIntent(intent);
					// Flag read by ExamineeEditActivity for its back navigation.
					intent.putExtra("normal_navback", true);
					startActivity(intent);
				} else {
					Toast.makeText(MessageActivity.this, R.string.message_keyvalue_missing, Toast.LENGTH_LONG).show();
				}
			}

		}.execute(prueflingId);
	}

	// endregion

	// region class MessageSortBy
	// =====================

	private enum MessageSortBy {
		STANDARD(R.string.message_sortby_standard),
		DATETIME(R.string.message_sortby_datetime),
		MESSAGETYPE(R.string.message_sortby_messageype);

		// region Members variables
		// ==============================

		private final int stringId;

		// endregion

		// region Constructors
		// ===================

		MessageSortBy(int stringId) {
			this.stringId = stringId;
		}

		// endregion

		// region Properties
		// ==================

		public int getStringId() {
			return stringId;
		}

		// endregion

		// region Methods
		// ==============

		public MessageSortBy next() {
			// Cycle order is STANDARD, DATETIME, MESSAGETYPE, then back to STANDARD.
			if (this == STANDARD) {
				return DATETIME;
			}
			if (this == DATETIME) {
				return MESSAGETYPE;
			}
			return STANDARD;
		}

		// endregion
	}

	// endregion

}
