package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionPageBinding
import net.telmeria.rockettv.model.Promotion

/**
 * Adapter of the home promotion row (PromoCarouselViewHolder): one PromotionViewHolder page per
 * promotion. [style] (hero row or horizontal banner row) is what the holders check;
 * [guids] maps a promotion to its series guid. The pages share one copy of it, which setData
 * refills, so pages made before a later setData read the new guids too.
 */
class HeroConfig(
    private var promotions: ArrayList<Promotion>,
    private val fragment: Fragment,
    guids: Map<String, String>,
    private val style: HeroStyle
) : RecyclerView.Adapter<PromotionViewHolder>() {

    enum class HeroStyle {
        HERO,
        HORIZONTAL
    }

    private val guids: MutableMap<String?, String?> = HashMap(guids)

    fun setData(promotions: ArrayList<Promotion>, guids: Map<String, String>) {
        this.promotions = promotions
        this.guids.clear()
        this.guids.putAll(guids)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding = PromotionPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding, fragment, guids)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(holder.itemView.context, promotions[position])
    }

    override fun getItemCount(): Int = promotions.size
}
