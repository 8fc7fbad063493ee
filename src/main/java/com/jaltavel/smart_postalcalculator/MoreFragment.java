/*
 * Shows five plan cards and, on a tap, stores the plan's display name, a scheme code and a plan
 * number in RunTimeData before opening PliDataEntry. onCreateView inflates fragment_more, and
 * onViewCreated wires a listener to each card found in that view. The Intent carries nothing, so
 * the static fields are the only handoff and remain until another selection replaces them. The
 * factory and argument fields follow the same pattern as GeneralFragment.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MoreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MoreFragment extends Fragment {

    /**
     * newInstance writes these keys and onCreate reads them, so both must use the same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Kept public and without arguments so the system can recreate the fragment; values reach it
     * only through setArguments.
     */
    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MoreFragment.
     */
    public static MoreFragment newInstance(String param1, String param2) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created through the constructor, which leaves both fields
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // requireView here is the view just returned by onCreateView. Each id must exist in
        // fragment_more, or the matching setOnClickListener call throws NullPointerException.
        CardView card_gSuraksha = requireView().findViewById(R.id.card_g_suraksha);
        CardView card_gSanthosh = requireView().findViewById(R.id.card_g_santhosh);
        CardView card_gSuvidha = requireView().findViewById(R.id.card_g_suvidha);
        CardView card_gSumangal = requireView().findViewById(R.id.card_g_sumangal);
        CardView card_gPriya = requireView().findViewById(R.id.card_g_priya);

        card_gSuraksha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the savings cards, these also set r_plan_number, which runs 7 to 11 in
                // card order, from Suraksha at 7 to Priya at 11. Example: tapping Gram Santhosh
                // leaves "g_santhosh" and 8.
                RunTimeData.r_plan_name = "Gram Suraksha - Whole Life Assurance";
                RunTimeData.r_postal_scheme = "g_suraksha";
                RunTimeData.r_plan_number = 7;
                // Opens PliDataEntry rather than PostalReport. All three fields are written first
                // because startActivity passes no extras.
                Intent intent = new Intent(getActivity(), PliDataEntry.class);
                startActivity(intent);
            }
        });
        card_gSanthosh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Gram Santhosh - Endowment Assurance";
                RunTimeData.r_postal_scheme = "g_santhosh";
                RunTimeData.r_plan_number = 8;
                Intent intent = new Intent(getActivity(), PliDataEntry.class);
                startActivity(intent);
            }
        });
        card_gSuvidha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Gram Suvidha - Convertible Whole Life Assurance";
                RunTimeData.r_postal_scheme = "g_suvidha";
                RunTimeData.r_plan_number = 9;
                Intent intent = new Intent(getActivity(), PliDataEntry.class);
                startActivity(intent);
            }
        });
        card_gSumangal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Gram Sumangal - Anticipated Endowment Assurance";
                RunTimeData.r_postal_scheme = "g_sumangal";
                RunTimeData.r_plan_number = 10;
                Intent intent = new Intent(getActivity(), PliDataEntry.class);
                startActivity(intent);
            }
        });
        card_gPriya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Gram Priya - 10 Year RPLI";
                RunTimeData.r_postal_scheme = "g_priya";
                RunTimeData.r_plan_number = 11;
                Intent intent = new Intent(getActivity(), PliDataEntry.class);
                startActivity(intent);
            }
        });
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_more, container, false);
    }
}
