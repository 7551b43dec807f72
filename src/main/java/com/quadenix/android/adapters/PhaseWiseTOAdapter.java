/*
 * Renders a list of quarters, each as a collapsible table: a header with the quarter name and an
 * arrow, then per cycle a leg header, a column-title row and a value row, with a footer of totals
 * across the quarter's cycles. The row layout switches to a five-leg variant when any cycle has
 * positive leg 3, 4 or 5 turnover. getView builds the tables only for a new row view or one built
 * for another model, and on every call applies the model's isVisible flag to show or hide cycle
 * rows and footer. Tapping the header flips isVisible and calls notifyDataSetChanged, so the next
 * getView pass redraws every row.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.quadenix.android.R;
import com.quadenix.android.models.PhaseWiseToListModel;
import com.quadenix.android.models.PhaseWiseToResponseModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Adapter class for phase wise turn over fragment.
 */

public class PhaseWiseTOAdapter extends ArrayAdapter<PhaseWiseToListModel>
{
    //Activity
    private Activity activity=null;
    //Data list
    private ArrayList<PhaseWiseToListModel> data=null;
    //Layout resource id
    private int resourceId=0;
    //Inflater
    private LayoutInflater layoutInflater=null;
    /**
     * Shared across rows: each getView call points it at the arrow of the row being drawn.
     */
    private ImageView imageView=null;

    /**
     * Constructor
     * @param resource : Resource id
     * @param object : Data list
     */
    public PhaseWiseTOAdapter(Activity activity, int resource, ArrayList<PhaseWiseToListModel> object)
    {
        // ArrayAdapter receives the same list, so its count follows data's size.
        super(activity,resource,object);

        this.activity=activity;
        this.data=object;
        this.resourceId=resource;
        // Obtained once and reused by getView and both table builders.
        layoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        //Get details model
        PhaseWiseToListModel model=data.get(position);

        //Holder class
        final ViewHolder viewHolder;
        final View rowView;

        // Table rows and footer totals are built when a new row view is inflated. A recycled
        // convertView is rebuilt when it was built for another model; otherwise it is given new
        // visibility and a new click listener only.
        if (convertView == null || ((ViewHolder) convertView.getTag()).model != model)
        {
            // The holder keeps the model so a later call with this recycled view can compare by
            // identity.
            viewHolder = new ViewHolder();
            viewHolder.model=model;

            // Becomes true once any cycle has positive leg 3, 4 or 5 turnover, e.g. leg 3 values
            // 0, 0, 12 stop the loop at the third cycle. It picks the five-leg layout and enables
            // the extra footer totals.
            boolean toInflate=false;

            //Check 5 leg is there or not
            for(int i=0;i<model.getPhaseWiseToResponseModelArrayList().size();i++)
            {
                PhaseWiseToResponseModel phaseWiseToResponseModel =(PhaseWiseToResponseModel)model.getPhaseWiseToResponseModelArrayList().get(i);

                Timber.i("data will be",model);
                if(phaseWiseToResponseModel.getLeg3TO()>0 || phaseWiseToResponseModel.getLeg4TO()>0 || phaseWiseToResponseModel.getLeg5TO()>0)
                {
                    toInflate=true;
                    break;
                }
            }

            //If 5 leg not there
            if(!toInflate) {
                rowView = layoutInflater.inflate(R.layout.layout_phase_wise_to, null);
            }
            //If 5 leg there
            else
            {
                rowView = layoutInflater.inflate(R.layout.layout_phase_wise_to_5_leg, null);
            }

            //Get reference of header
            viewHolder.tableLayoutHeader=(TableLayout)rowView.findViewById(R.id.table_layout_header);
            //Initialize header
            TextViewFonts textViewFontsHeader=(TextViewFonts)viewHolder.tableLayoutHeader.findViewById(R.id.txt_table_header);
            //Set quarter name
            textViewFontsHeader.setText("Quarter: "+model.getQuarterName());
            //Get reference of footer
            viewHolder.tableLayoutFooter=(TableLayout)rowView.findViewById(R.id.table_layout_footer);

            //Populate body
            for(int i=0;i<model.getPhaseWiseToResponseModelArrayList().size();i++) {
                // Each cycle appends its rows below the existing rows of the header table, so
                // three cycles add three leg headers and at least three title/value pairs.
                initializeTableLayout(viewHolder.tableLayoutHeader, (PhaseWiseToResponseModel)model.getPhaseWiseToResponseModelArrayList().get(i));
            }
            //Populate footer
            initializeTableFooter(viewHolder.tableLayoutFooter,model,model.getPhaseWiseToResponseModelArrayList().size(),toInflate);

            // The tag carries the holder so a recycled view can be checked against the model and
            // reused.
            rowView.setTag(viewHolder);
        }
        else
        {
            // This view already holds the tables for this same model, so only visibility, arrow
            // and listener are refreshed below.
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        imageView=(ImageView)viewHolder.tableLayoutHeader.findViewById(R.id.img_table_header);

        //Set visibility

        {
            // Applied to both freshly built and recycled rows, following isVisible.
            if (model.isVisible()) {
                // Expanded: every TableRow child, index 0 included, is shown; children of other
                // types keep their visibility.
                for(int i=0;i<viewHolder.tableLayoutHeader.getChildCount();i++) {
                    if(viewHolder.tableLayoutHeader.getChildAt(i) instanceof TableRow) {
                        viewHolder.tableLayoutHeader.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.tableLayoutFooter.setVisibility(View.VISIBLE);

                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_down));
            } else {
                // Collapsed: the loop starts at index 1, leaving the first child untouched, and
                // hides only TableRow children.
                for(int i=1;i<viewHolder.tableLayoutHeader.getChildCount();i++) {
                    if(viewHolder.tableLayoutHeader.getChildAt(i) instanceof TableRow) {
                        viewHolder.tableLayoutHeader.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                // For the last quarter the collapsed footer is INVISIBLE and keeps its space at
                // the end of the list; other quarters use GONE and take none. With four quarters,
                // only position 3 keeps that space.
                if (position == data.size() - 1) {
                    viewHolder.tableLayoutFooter.setVisibility(View.INVISIBLE);
                }
                else
                {
                    viewHolder.tableLayoutFooter.setVisibility(View.GONE);
                }

                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_up));
            }
        }

        RelativeLayout relativeLayoutHeader=(RelativeLayout)viewHolder.tableLayoutHeader.findViewById(R.id.rel_table_header);

        // A new listener is set on every call and captures this call's position, so a reused view
        // toggles the model it currently shows.
        relativeLayoutHeader.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // notifyDataSetChanged makes the list call getView again, which reapplies
                // visibility and arrow from the flipped flag.
                if (data.get(position).isVisible())
                {
                    data.get(position).setVisible(false);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_up));

                } else {
                    data.get(position).setVisible(true);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_down));
                }

                notifyDataSetChanged();
            }
        });
        return rowView;
    }

    /**
     * Method to initialize Table Header
     * @param tableLayout : Header
     * @param toResponseModel : Details content to populate
     */
    private void initializeTableLayout(TableLayout tableLayout, PhaseWiseToResponseModel toResponseModel)
    {
        // Per-cycle flag, decided separately from the quarter-level layout choice in getView.
        boolean is5Leg=false;

        //Body header
        TableRow tableRowLegHeader=(TableRow)layoutInflater.inflate(R.layout.layout_table_leg_header,null,false);
        TextViewFonts textViewFontsLeg=(TextViewFonts)tableRowLegHeader.findViewById(R.id.txt_leg_header);
        textViewFontsLeg.setText(""+toResponseModel.getCycleName());
        tableLayout.addView(tableRowLegHeader);

        //Table details row
        View viewDetails=null;
        //Table value row
        TableRow rowData=null;
        // A cycle uses the short rows only when legs 3, 4 and 5 are all exactly zero; any other
        // value switches it to the five-leg rows.
        if(toResponseModel.getLeg3TO()==0 && toResponseModel.getLeg4TO()==0 && toResponseModel.getLeg5TO()==0 ) {

            viewDetails=layoutInflater.inflate(R.layout.layout_table_details_row,null,false);
            rowData=(TableRow)layoutInflater.inflate(R.layout.layout_table_data_row,null,false);
        }
        else
        {
            is5Leg=true;
            viewDetails=layoutInflater.inflate(R.layout.layout_table_details_row_for_5,null,false);
            rowData=(TableRow)layoutInflater.inflate(R.layout.layout_table_data_row_for_5,null,false);
        }

        if(!is5Leg)
        {
            TextViewFonts textViewFontsLeg1=(TextViewFonts)rowData.findViewById(R.id.txt_leg1_value);
            textViewFontsLeg1.setText(""+toResponseModel.getLeg1TO());

            TextViewFonts textViewFontsLeg2=(TextViewFonts)rowData.findViewById(R.id.txt_leg2_value);
            textViewFontsLeg2.setText(""+toResponseModel.getLeg2TO());

            TextViewFonts textViewFontFourthColumn=(TextViewFonts)rowData.findViewById(R.id.txt_repurchase_value);
            textViewFontFourthColumn.setText(""+toResponseModel.getRepurchaseTO());

            TextViewFonts textViewFifthColumn=(TextViewFonts)rowData.findViewById(R.id.txt_payout_value);
            textViewFifthColumn.setText(""+toResponseModel.getPayout());

            // Title row is added before the value row so the columns line up under their labels.
            tableLayout.addView(viewDetails);
            tableLayout.addView(rowData);
        }
        else
        {
            TextViewFonts textViewFontsLeg1=(TextViewFonts)rowData.findViewById(R.id.txt_leg1_value);
            textViewFontsLeg1.setText(""+toResponseModel.getLeg1TO());

            TextViewFonts textViewFontsLeg2=(TextViewFonts)rowData.findViewById(R.id.txt_leg2_value);
            textViewFontsLeg2.setText(""+toResponseModel.getLeg2TO());

            TextViewFonts textViewFifthColumn=(TextViewFonts)rowData.findViewById(R.id.txt_leg3_value);
            textViewFifthColumn.setText(""+toResponseModel.getLeg3TO());

            TextViewFonts textViewFontsLeg4=(TextViewFonts)rowData.findViewById(R.id.txt_leg4_value);
            textViewFontsLeg4.setText(""+toResponseModel.getLeg4TO());

            // Where the isTablet resource is false, the five-leg data is split: the first pair
            // shows legs 1 to 4, then a second pair from the _5_3 layouts shows leg 5, repurchase
            // and payout. On tablets a single pair carries all seven values.
            if(!activity.getResources().getBoolean(R.bool.isTablet))
            {
                tableLayout.addView(viewDetails);
                tableLayout.addView(rowData);

                viewDetails=layoutInflater.inflate(R.layout.layout_table_details_row_for_5_3,null,false);
                rowData=(TableRow)layoutInflater.inflate(R.layout.layout_table_data_row_for_5_3,null,false);
            }

            TextViewFonts textViewFontsLeg6=(TextViewFonts)rowData.findViewById(R.id.txt_repurchase_value);
            textViewFontsLeg6.setText(""+toResponseModel.getRepurchaseTO());

            TextViewFonts textViewFifthColumn1=(TextViewFonts)rowData.findViewById(R.id.txt_payout_value);
            textViewFifthColumn1.setText(""+toResponseModel.getPayout());

            TextViewFonts textViewFontLeg5=(TextViewFonts)rowData.findViewById(R.id.txt_leg5_value);
            textViewFontLeg5.setText(""+toResponseModel.getLeg5TO());

            tableLayout.addView(viewDetails);
            tableLayout.addView(rowData);
        }
    }

    /**
     * Method to initialize Table footer
     * @param tableLayout : Footer
     * @param phaseWiseToListModel : Details content to populate
     * @param quarterCount Cycle count
     * @param is5Leg Whether 5 Leg or not
     */

    private void initializeTableFooter(TableLayout tableLayout, PhaseWiseToListModel phaseWiseToListModel, int quarterCount,boolean is5Leg)
    {
        // "(" is escaped because split takes a regular expression. tokens[0] is the text before
        // the first "(", e.g. "Q1 (Apr-Jun)" with 3 cycles gives "Q1  ( Total Cycles 3 )"; with no
        // "(" it is the whole name.
        String[] tokens=phaseWiseToListModel.getQuarterName().split("\\(");


        if(tokens!=null)
        {
            TextViewFonts textViewFonts=(TextViewFonts)tableLayout.findViewById(R.id.txt_footer_table_header);
            textViewFonts.setText(tokens[0]+" ( Total Cycles "+quarterCount+" )");
        }
        else
        {
            TextViewFonts textViewFonts=(TextViewFonts)tableLayout.findViewById(R.id.txt_footer_table_header);
            textViewFonts.setText(phaseWiseToListModel.getQuarterName()+" ( Total Cycles "+quarterCount+" )");
        }

        // Sums are kept as doubles and cut to int only for display, e.g. 10.5 + 20.7 = 31.2 is
        // shown as 31.
        double leg1Total=0.0;
        double leg2Total=0.0;
        double rePurchaseTotal=0.0;
        double payoutTotal=0.0;
        double leg3Total=0.0;
        double leg4Total=0.0;
        double leg5Total=0.0;

        //Populate total
        for(int i=0;i<quarterCount;i++)
        {
            PhaseWiseToResponseModel phaseWiseToResponseModel =(PhaseWiseToResponseModel)phaseWiseToListModel.getPhaseWiseToResponseModelArrayList().get(i);

            leg1Total+=phaseWiseToResponseModel.getLeg1TO();
            leg2Total+=phaseWiseToResponseModel.getLeg2TO();
            rePurchaseTotal+=phaseWiseToResponseModel.getRepurchaseTO();
            payoutTotal+=phaseWiseToResponseModel.getPayout();

            if(is5Leg)
            {
                leg3Total+=phaseWiseToResponseModel.getLeg3TO();
                leg4Total+=phaseWiseToResponseModel.getLeg4TO();
                leg5Total+=phaseWiseToResponseModel.getLeg5TO();
            }
        }

        // The search starts at the footer table, so these ids resolve to the footer's own cells,
        // not the body rows that use the same ids.
        TextViewFonts textViewFontFooterValueLeg1=(TextViewFonts)tableLayout.findViewById(R.id.txt_leg1_value);
        textViewFontFooterValueLeg1.setText(""+(int)leg1Total);

        TextViewFonts textViewFontFooterValueLeg2=(TextViewFonts)tableLayout.findViewById(R.id.txt_leg2_value);
        textViewFontFooterValueLeg2.setText(""+(int)leg2Total);

        TextViewFonts textViewFontFooterValueRePurchase=(TextViewFonts)tableLayout.findViewById(R.id.txt_repurchase_value);
        textViewFontFooterValueRePurchase.setText(""+(int)rePurchaseTotal);

        TextViewFonts textViewFontFooterValuePayout=(TextViewFonts)tableLayout.findViewById(R.id.txt_payout_value);
        textViewFontFooterValuePayout.setText(""+(int)payoutTotal);

        // Leg 3 to 5 totals are filled only for five-leg quarters, whose layout carries those
        // cells; otherwise they stay at zero and are not shown.
        if(is5Leg)
        {
            TextViewFonts txt_leg3_value=(TextViewFonts)tableLayout.findViewById(R.id.txt_leg3_value);
            txt_leg3_value.setText(""+(int)leg3Total);

            TextViewFonts txt_leg4_value=(TextViewFonts)tableLayout.findViewById(R.id.txt_leg4_value);
            txt_leg4_value.setText(""+(int)leg4Total);

            TextViewFonts txt_leg5_value=(TextViewFonts)tableLayout.findViewById(R.id.txt_leg5_value);
            txt_leg5_value.setText(""+(int)leg5Total);
        }
    }

    /**
     * View holding class
     */
    private class ViewHolder
    {
        //Table header
        private TableLayout tableLayoutHeader;

        //Table footer
        private TableLayout tableLayoutFooter;

        //Bound model
        private PhaseWiseToListModel model;
    }
}
