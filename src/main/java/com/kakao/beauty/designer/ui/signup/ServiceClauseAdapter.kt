/*
 * Shows the sign-up service clauses in a RecyclerView, choosing each item's layout from its clause
 * type. getItemViewType turns a clause type into a layout id. onCreateViewHolder turns that id
 * into the matching view holder with the shared listener, and onBindViewHolder hands each holder
 * its clause.
 */
package com.kakao.beauty.designer.ui.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import res.LayoutIds
import app.databinding.signup.AgreementItemBinding
import app.databinding.signup.AgreementRowBinding
import com.kakao.beauty.model.designer.ServiceType
import model.ServiceClause

class ServiceClauseAdapter(private val eventListener: ServiceClauseListener) : ListAdapter<ServiceClause, SignUpViewHolder>(diffCallback) {
    init {
        // Ids come from the clause id, so every clause in the list must have a distinct id.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: SignUpViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * viewType is one of the two layout ids from getItemViewType, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignUpViewHolder {
        return when (viewType) {
            LayoutIds.agreementRow -> SignUpViewHolder.SignUpFirstViewHolder(AgreementRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), eventListener)
            LayoutIds.agreementItem -> SignUpViewHolder.SignUpSecondViewHolder(AgreementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), eventListener)
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    /**
     * FULL_CONSENT uses the row layout and the five other listed types use the item layout. Any
     * other type throws, so a new ServiceType must be added here and its layout mapped in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val type = getItem(position).type) {
            ServiceType.GENERAL, ServiceType.SERVICE, ServiceType.PRIVACY, ServiceType.EVENT_NOTI_AGREE, ServiceType.EVENT_AND_MARKETING_AGREE -> LayoutIds.agreementItem
            ServiceType.FULL_CONSENT -> LayoutIds.agreementRow
            else -> throw IllegalStateException("Unknown type: ServiceClause.Type.$type")
        }
    }
}
