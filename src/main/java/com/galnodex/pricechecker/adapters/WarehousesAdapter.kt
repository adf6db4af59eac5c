/*
 * ListView adapter that shows each Warehouse through a data-bound item layout, reusing recycled
 * rows by keeping their binding in the view's tag.
 */
package com.galnodex.pricechecker.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.common.extensions.underline
import com.galnodex.pricechecker.databinding.ItemWarehouseRestsBinding
import com.galnodex.pricechecker.models.Warehouse

import java.util.ArrayList

class WarehousesAdapter(private val context: Context, private val dataSource: ArrayList<Warehouse>) : BaseAdapter() {
    /**
     * Resolved once from the given context and reused for every row that has to be inflated.
     */
    private val inflater: LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return this.dataSource.size
    }

    override fun getItem(position: Int): Any {
        return this.dataSource[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view: View?
        var binding: ItemWarehouseRestsBinding?

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_warehouse_rests, parent, false)
            // The binding is stored in the tag so a recycled row can get it back without binding
            // again.
            binding = DataBindingUtil.bind(view)
            view?.tag = binding
        } else {
            view = convertView
            // Recycled rows come only from this adapter, so their tag holds the binding set above.
            binding = convertView.tag as ItemWarehouseRestsBinding?
        }

        binding?.warehouse = this.dataSource[position]
        // Runs on every bind; the flag is OR-ed in, so repeating it changes nothing.
        binding?.tvWarehouseName?.underline()

        return view
    }

    override fun getItemId(position: Int): Long {
        // Row ids are positions, so they change whenever the list order changes.
        return position.toLong()
    }
}
