/*
 * Shows audience users as a ranked RecyclerView list. setUsers replaces the whole list and redraws
 * every row. Each row shows a rank of its position plus one, a nickname, an avatar and an optional
 * level badge.
 */
package com.ralsavex.module.livekit.live.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.livekit.databinding.LivekitItemAudienceUserBinding
import com.ralsavex.module.livekit.live.room.model.AudienceUser
import com.ralsavex.uilib.util.UIImageUtils

class AudienceUserAdapter : RecyclerView.Adapter<AudienceUserAdapter.UserViewHolder>() {

    /**
     * The adapter owns this list; setUsers copies items into it, so later changes to the caller's
     * list do not show until setUsers is called again.
     */
    private val users = mutableListOf<AudienceUser>()

    fun setUsers(newUsers: List<AudienceUser>) {
        users.clear()
        users.addAll(newUsers)
        // Every row is redrawn because the list is swapped as a whole rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding: LivekitItemAudienceUserBinding = LivekitItemAudienceUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // 排名从 1 开始
        holder.bind(users[position], position + 1)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    class UserViewHolder(
        private val binding: LivekitItemAudienceUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: AudienceUser, rank: Int) {
            binding.tvRank.text = rank.toString()
            binding.tvNickname.text = user.nickName
            // 加载头像
            if (user.avatar.isNotBlank()) {
                UIImageUtils.loadImage(binding.sdvAvatar, UIImageUtils.convertImageUrl(user.avatar, 0))
            } else {
                // Rows are recycled, so without this reset a user with a blank avatar would keep
                // the previous user's picture; the cast picks the String overload for the null
                // argument.
                binding.sdvAvatar.setImageURI(null as String?)
            }
            // 加载用户等级
            if (user.userLevel.isBlank()) {
                // A recycled row may have had its badge hidden, which is why the other branch sets
                // VISIBLE again.
                binding.tvUserLevel.visibility = View.GONE
            } else {
                binding.tvUserLevel.text = user.userLevel
                binding.tvUserLevel.visibility = View.VISIBLE
            }
        }
    }
}
