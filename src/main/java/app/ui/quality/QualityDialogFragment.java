/*
 * Bottom sheet listing the video qualities supplied by its host. onAttach requires the host to
 * implement QualityClickedListener and hands the host's list to the adapter. Each row shows an HD
 * or SD label, and a tap reports that row's Link to the host and dismisses the sheet.
 */
package app.ui.quality;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selverel.app.R;
import com.selverel.app.models.Link;

import java.util.ArrayList;

public class QualityDialogFragment extends BottomSheetDialogFragment {

    /**
     * Built with the fragment and given its data in onAttach, before any view exists.
     */
    public final QualityAdapter adapter = new QualityAdapter();
    public ArrayList<Link> qualities;
    public QualityClickedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface makes attaching throw a RuntimeException.
        if (context instanceof QualityClickedListener) {
            listener = (QualityClickedListener) context;
            // The fragment and the adapter share the same list reference returned by the host.
            qualities = listener.getQualities();

            adapter.qualities = qualities;
            adapter.notifyDataSetChanged();
        } else
            throw new RuntimeException(context.toString() + " must implement QualityClickedListener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_quality_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        final RecyclerView recyclerView = view.findViewById(R.id.rv_video_quality);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new QualityAdapter());

        // This adapter, filled in onAttach, is the one the list ends up showing.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the host once the fragment is detached.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inner, non-static class, so it reaches the fragment's getString.
     */
    public class QualityAdapter extends RecyclerView.Adapter {
        public ArrayList<Link> qualities;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QualityViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            final QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
            // Only the exact string "720p" gets the HD label; any other value, such as "480p" or
            // "1080p", gets SD.
            if (qualities.get(position).getQuality().equals("720p")) {
                qualityViewHolder.textView.setText(getString(R.string.hd));
            } else {
                qualityViewHolder.textView.setText(getString(R.string.sd));
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list handed over in onAttach.
            return qualities.size();
        }
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ViewGroup parent;
        public final TextView textView;

        public QualityViewHolder(LayoutInflater inflater, ViewGroup container) {

            super(inflater.inflate(R.layout.fragment_video_quality_list_item, container, false));
            parent = container;
            textView = itemView.findViewById(R.id.text);

            // Only the text view listens for clicks, so taps elsewhere in the row do nothing.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (v == textView) {

                // getAdapterPosition maps the clicked holder to its current item.
                // dismissAllowingStateLoss then closes the sheet even if the host's state has
                // already been saved.
                listener.onQualityClicked(qualities.get(getAdapterPosition()));

                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * The host provides the list of qualities and receives the Link the user picks.
     */
    public interface QualityClickedListener {

        void onQualityClicked(Link link);

        ArrayList<Link> getQualities();

    }
}
