package de.jalbetro.gfi.prueferapplib.task;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.jalbetro.gfi.prueferapp.MessageActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.MessageRecyclerAdapter;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.gui.MessageListItem;
import de.jalbetro.gfi.prueferapplib.util.ISelector;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.List;

/**
 * AsyncTask für Lese von Anmerkungen aus Datenbank und erstelle die Liste mit {@link MessageListItem}
 * Objekte, die in {@link MessageRecyclerAdapter} Reycler-View eingetragen werden.
 */
public final class MessageActivityAsyncTask extends AppContainerAsyncTask<Void, List<MessageListItem>> {

    public MessageActivityAsyncTask(final MessageActivity activity) {
        super(activity);
    }

    /**
     * The Void parameter is unused. All stored messages are loaded without a filter.
     */
    @Override
    protected List<MessageListItem> onRun(final Void v) {
        // Lese alle Anmerkungen von DB
        final List<MessageData> list = IhkPrueferApp.getApp().getDatabase().messageDao().select();

        // Wandle sie Objekte für Adapter um und gibt sie zurück
        return ListUtil.convertAll(list, new ISelector<MessageData, MessageListItem>() {
            @Override
            public MessageListItem select(final MessageData input) {
                // Each MessageData becomes one MessageListItem that wraps it.
                return new MessageListItem(input);
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();

        showProgress(true);
    }

    /**
     * super.onDone is not called here. The activity is cast to MessageActivity for the adapter, so
     * this task only works with that container.
     */
    @Override
    protected void onDone(final List<MessageListItem> listItems) {
        // Erstelle den Recyler-Adapter
        final MessageRecyclerAdapter adapter =
                new MessageRecyclerAdapter((MessageActivity) getContainer(), listItems);

        // Hole das RecyclerView aus dem Layout
        final RecyclerView recyclerView =
                (RecyclerView) getContainer().findViewById(R.id.message_recycler_view);

        // Setze den layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Setze Animation Objekten
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Setze Adapter
        recyclerView.setAdapter(adapter);

        // Benachrichtige Adapter, dass die Daten aktualisiert wurden
        adapter.notifyDataSetChanged();

        // Zeige Hinweis an, wenn keine Anmerkungen vorhanden sind
        if (listItems.size() == 0) {
            // The hint is only ever made visible here. This task never hides it again.
            getContainer().findViewById(R.id.help_nomessages).setVisibility(View.VISIBLE);
        }

        // Stoppe die Ladeanzeige
        showProgress(false);
    }

}
