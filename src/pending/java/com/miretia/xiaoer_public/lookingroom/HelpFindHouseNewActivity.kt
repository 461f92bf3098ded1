package com.miretia.xiaoer_public.lookingroom

/**
 * 帮我找房: the screen that callers open, with the "position" extra picking the starting tab
 * (0 new house, 1 second-hand, 2 shop/office) and "showMenu" hiding the title bar. It is the
 * three-tab screen of HelpFindHouseNewOldActivity.
 */
class HelpFindHouseNewActivity : HelpFindHouseNewOldActivity()
