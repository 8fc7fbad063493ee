/*
 * Shows eight savings-scheme cards and, on a tap, records the chosen scheme in RunTimeData before
 * opening PostalReport. onCreateView inflates fragment_general. onViewCreated then finds the cards
 * in that view and gives each a listener that writes a display name to r_plan_name and a short
 * lowercase code to r_postal_scheme. Nothing goes in the Intent, so the static fields carry the
 * choice to the next screen, and they stay set until another card overwrites them.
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
 * Use the {@link GeneralFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GeneralFragment extends Fragment {

    private boolean TODO;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * A fragment needs a public no-argument constructor so the system can recreate it after a
     * configuration change or process death, which is why newInstance passes values through
     * setArguments instead of constructor parameters.
     */
    public GeneralFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GeneralFragment.
     */
    public static GeneralFragment newInstance(String param1, String param2) {
        GeneralFragment fragment = new GeneralFragment();
        // The Bundle survives recreation through the bare constructor, so onCreate can read the
        // values back by the same keys.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was built with the bare constructor rather
        // than newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_general, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireView returns the view produced by onCreateView, the same one passed in as view.
        // Each id must exist in fragment_general, or the matching setOnClickListener call throws
        // NullPointerException.
        CardView card_rd = requireView().findViewById(R.id.card_rd);
        CardView card_mis = requireView().findViewById(R.id.card_mis);
        CardView card_td = requireView().findViewById(R.id.card_td);
        CardView card_ssy = requireView().findViewById(R.id.card_ssy);
        CardView card_nsc = requireView().findViewById(R.id.card_nsc);
        CardView card_kvp = requireView().findViewById(R.id.card_kvp);
        CardView card_ppf = requireView().findViewById(R.id.card_ppf);
        CardView card_scss = requireView().findViewById(R.id.card_scss);

        card_rd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pair is written before startActivity because PostalReport receives no
                // extras. Example: tapping the RD card leaves "Recurring Deposit(RD)" in
                // r_plan_name and "rd" in r_postal_scheme.
                RunTimeData.r_plan_name = "Recurring Deposit(RD)";
                RunTimeData.r_postal_scheme = "rd";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });

        card_mis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Monthly Income Scheme(MIS)";
                RunTimeData.r_postal_scheme = "mis";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });

        card_td.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Time Deposit(TD)";
                RunTimeData.r_postal_scheme = "td";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });

        card_ssy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Sukanya Samridhi Yojana(SSY)";
                RunTimeData.r_postal_scheme = "ssy";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });

        card_nsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "National Savings Certificate(NSC)";
                RunTimeData.r_postal_scheme = "nsc";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });
        // The remaining cards follow the same pattern with their own name and code. The eight
        // codes are distinct, so a comparison on r_postal_scheme can tell every card apart.
        card_kvp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Kisan Vikas Patra(KVP)";
                RunTimeData.r_postal_scheme = "kvp";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });
        card_ppf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Public Provident Fund(PPF)";
                RunTimeData.r_postal_scheme = "ppf";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });
        card_scss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_plan_name = "Senior Citizen Savings Scheme(SCSS)";
                RunTimeData.r_postal_scheme = "scss";
                Intent intent = new Intent(getActivity(), PostalReport.class);
                startActivity(intent);
            }
        });

    }
}
