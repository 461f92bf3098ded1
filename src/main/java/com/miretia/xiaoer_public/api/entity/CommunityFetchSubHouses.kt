/*
 * Bundles the sale, rent and deal house lists into one value.
 */
package com.miretia.xiaoer_public.api.entity

import java.io.Serializable

/**
 * Java serialization works only if each list's element type is also Serializable.
 */
data class CommunityFetchSubHouses(val saleHouses:List<CommunitySaleHouses>,
                                   val rentHouses:List<CommunityRentHouses>,
                                   val dealHouses:List<CommunityDealHouses>)
    :Serializable{
}
