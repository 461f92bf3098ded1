package com.miretia.xiaoer_public.video

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.creative_center.activity.CreativeCenterActivity
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicImageTextEditActivity
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicMediaSelectPicActivity
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity
import com.miretia.xiaoer_public.creative_center.video.dyvideo.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Video, posts and the creative centre, as a user reaches them, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VideoPartTest {

    /**
     * Walks from a channel tab to its list and from the list's first video into the detail screen.
     * Tab index and pager index must agree: tapping tab 1 is expected to make page 1 current, and
     * that page's fragment is then read back from the pager's adapter.
     */
    @Test
    fun aChannelListOpensTheVideoDetail() {
        val channels = AppRun.launch(VideoChannelActivity::class.java)
        val tabs = channels.findViewById<LinearLayout>(R.id.tab_layout)
        // the square switch is on: 广场 first, then the stand-in's channels
        assertTrue(AppRun.idleUntil { tabs.childCount == 4 })
        // Index 0 is the square, so index 1 is the first channel that comes from the backend.
        AppRun.tap(tabs.getChildAt(1))
        val pager = channels.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        // requireView throws unless the fragment returned here already has a view, so the list can
        // only be found once page 1 is built.
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1)
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_video_chanel)
        // Two waits are needed: one for the adapter to hold both videos, one for the RecyclerView
        // to lay rows out, since findViewHolderForAdapterPosition returns null for a row that is
        // not bound and attached.
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        assertTrue(AppRun.idleUntil { list.childCount > 0 })
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("城南·云栖府沙盘讲解", first.findViewById<TextView>(R.id.tv_video_title).text.toString())
        AppRun.screenshot(channels, "video-channel")

        AppRun.tap(first.findViewById<android.view.View>(R.id.onClick_item))
        val detail = AppRun.follow(channels)
        assertTrue(detail is VideoDetailActivity)
        // the video keeps its channel: the channel's name is the title
        val channel = AppRun.find(tabs.getChildAt(1), TextView::class.java)!!.text.toString()
        assertEquals(channel, detail.findViewById<TextView>(R.id.video_detail_title_text).text.toString())
        val videos = detail.findViewById<RecyclerView>(R.id.rv_video_detail)
        assertTrue(AppRun.idleUntil { (videos.adapter?.itemCount ?: 0) > 0 })
        // The condition never holds, so this only lets queued work run up to the call's bound; the
        // returned false is ignored. It gives the detail list time to bind row 0 before it is
        // read.
        AppRun.idleUntil(1) { false }
        val shown = videos.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("城南·云栖府沙盘讲解", shown.findViewById<TextView>(R.id.tv_video_desc).text.toString())
        AppRun.screenshot(detail, "video-detail")
    }

    /**
     * Imitates process death: the activity's state is saved first, the static video lists are
     * cleared next, and only then is a new activity built from the saved bundle. Saving after the
     * clear would not reproduce the case.
     */
    @Test
    fun theVideoSquareComesBackAfterTheSystemEndedTheApp() {
        val channels = AppRun.launch(VideoChannelActivity::class.java)
        // the square, first tab, slides through the stand-in's videos, one page each
        assertTrue(AppRun.idleUntil { channels.supportFragmentManager.fragments.any { it is VideoPlayerFragment } })
        val saved = android.os.Bundle()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(channels, saved)
        // the system ends the app in the background: its static video lists go with it
        VideoPlayerFragment.clearVideoDataSource(channels.hashCode())
        // setup(saved) takes the new activity from create to resume with the bundle, so it starts
        // as a restored screen; the test passes only once a player fragment in it is actually
        // shown.
        val back = org.robolectric.Robolectric.buildActivity(VideoChannelActivity::class.java, channels.intent).setup(saved).get()
        assertTrue(AppRun.idleUntil { back.supportFragmentManager.fragments.any { it is VideoPlayerFragment && it.view?.isShown == true } })
    }

    /**
     * Opens a video detail directly by extras, sends a comment through the dialog its comments
     * button opens, and looks for the record among stored newsComments by video id and exact text.
     */
    @Test
    fun aCommentOnAVideoIsStored() {
        AppRun.signIn()
        val detail = AppRun.launch(VideoDetailActivity::class.java, android.content.Intent(AppRun.app, VideoDetailActivity::class.java)
            .putExtra("videoId", "101").putExtra("videoFeature", "1"))
        val videos = detail.findViewById<RecyclerView>(R.id.rv_video_detail)
        assertTrue(AppRun.idleUntil { videos.findViewHolderForAdapterPosition(0) != null })
        val shown = videos.findViewHolderForAdapterPosition(0)!!.itemView
        AppRun.screenshot(detail, "video-detail-comment-share")
        AppRun.tap(shown.findViewById(R.id.ll_video_comments))
        // getLatestDialog returns the most recently shown dialog, so the comments tap must be the
        // last thing that opened one.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.widget.EditText>(R.id.et_comment_content).setText("样板间什么时候开放？")
        AppRun.tap(dialog.findViewById(R.id.iv_comment_commit))
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("newsComments").any { it["newsId"] == "101" && it["commentDesc"] == "样板间什么时候开放？" } })
    }

    /**
     * Checks the creative centre's note list and the detail a picture note opens into. The count
     * is at least 2, not exactly 2, because notes posted by earlier tests in the same run come
     * first.
     */
    @Test
    fun theCreativeCentreListsMyNotesAndOpensAPictureNote() {
        AppRun.signIn()
        val centre = AppRun.launch(CreativeCenterActivity::class.java)
        val notes = centre.findViewById<RecyclerView>(R.id.rv_note)
        // the seed member wrote notes 4 (pictures, under review) and 2 (a video), listed newest first after any
        // note posted earlier in this run
        assertTrue(AppRun.idleUntil { (notes.adapter?.itemCount ?: 0) >= 2 })
        assertTrue(AppRun.idleUntil { notes.childCount > 0 })
        // The seed notes sit at the end, note 4 before note 2, so the picture note is second from
        // last: with three items (one posted earlier) that is position 1, with just the two seed
        // notes position 0.
        val pictureNote = notes.findViewHolderForAdapterPosition(notes.adapter!!.itemCount - 2)!!.itemView
        assertEquals("审核中", pictureNote.findViewById<TextView>(R.id.tv_checkStateValue).text.toString())
        AppRun.screenshot(centre, "creative-centre")

        AppRun.tap(pictureNote)
        val detail = AppRun.follow(centre)
        assertTrue(detail is ImageTextDetailsActivity)
        val member = detail.findViewById<TextView>(R.id.tv_memberName)
        assertTrue(AppRun.idleUntil { member.text.isNotEmpty() })
        assertEquals("@张先生", member.text.toString())
        assertEquals("2025-03-13", detail.findViewById<TextView>(R.id.tv_add_time).text.toString())
        AppRun.screenshot(detail, "image-text-detail")
    }

    /**
     * Note 3 is opened by id; once its author's name has loaded, the follow control must be
     * visible, and tapping it must store a myFocus record with follower 1 and member 2.
     */
    @Test
    fun anApprovedPictureNoteOffersToFollowItsAgent() {
        AppRun.signIn()
        val detail = AppRun.launch(ImageTextDetailsActivity::class.java,
            android.content.Intent(AppRun.app, ImageTextDetailsActivity::class.java).putExtra("id", "3"))
        val member = detail.findViewById<TextView>(R.id.tv_memberName)
        assertTrue(AppRun.idleUntil { member.text.isNotEmpty() })
        // note 3 is approved and its author, member 2, has an intermediary: the follow button shows
        val follow = detail.findViewById<android.view.View>(R.id.iv_focus_state)
        assertTrue(follow.isShown)
        AppRun.tap(follow)
        // The record is found by field values, so any other follow records already stored do not
        // matter.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("myFocus").any { it["followerId"] == "1" && it["memberId"] == "2" } })
    }

    /**
     * Checks that inner spaces survive the path from the comment input to the stored noteComments
     * record.
     */
    @Test
    fun aCommentOnAPictureNoteIsStoredWithItsSpaces() {
        AppRun.signIn()
        val detail = AppRun.launch(ImageTextDetailsActivity::class.java,
            android.content.Intent(AppRun.app, ImageTextDetailsActivity::class.java).putExtra("id", "3"))
        assertTrue(AppRun.idleUntil { detail.findViewById<TextView>(R.id.tv_memberName).text.isNotEmpty() })
        AppRun.tap(detail.findViewById(R.id.tv_comment))
        // The comment tap first shows a sheet; tapping its text opens a second dialog, the input,
        // which is then the latest one.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        AppRun.tap(sheet.findViewById(R.id.mTextView))
        val input = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        input.findViewById<android.widget.EditText>(R.id.et_input_message).setText("南北 通透 采光好")
        AppRun.tap(input.findViewById(R.id.confrim_btn))
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("noteComments").any { it["noteId"] == "3" && it["commentInfo"] == "南北 通透 采光好" } })
    }

    /**
     * Searches from the channels screen and expects exactly one matching video.
     */
    @Test
    fun aVideoSearchFromTheChannelsFindsTheVideo() {
        val channels = AppRun.launch(VideoChannelActivity::class.java)
        AppRun.tap(channels.findViewById<android.view.View>(R.id.video_search))
        val search = AppRun.follow(channels)
        assertTrue(search is VideoSearchActivity)
        val input = search.findViewById<android.widget.EditText>(R.id.act_input_house_name)
        input.setText("滨江")
        // Only the key-up of Enter is dispatched, straight to the field without a keyboard; the
        // search must start from that event alone.
        input.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        val found = search.findViewById<RecyclerView>(R.id.rv_vertical)
        // The result list must be visible and hold one item before its row is looked for.
        assertTrue(AppRun.idleUntil { found.visibility == android.view.View.VISIBLE && found.adapter?.itemCount == 1 })
        assertTrue(AppRun.idleUntil { found.childCount > 0 })
        assertTrue(AppRun.findText(found, "滨江新盘工地实拍") != null)
        AppRun.screenshot(search, "video-search")
    }

    /**
     * A title alone is entered; submitting must raise the toast asking for pictures and leave the
     * editor open.
     */
    @Test
    fun aPictureNoteWithoutPicturesIsNotPosted() {
        // MyApp sets up its toasts once the privacy consent is given
        com.hjq.toast.ToastUtils.init(AppRun.app)
        AppRun.signIn()
        val edit = AppRun.launch(DynamicImageTextEditActivity::class.java)
        edit.findViewById<android.widget.EditText>(R.id.et_title).setText("我家的新客厅")
        AppRun.tap(edit.findViewById<android.view.View>(R.id.tv_submit))
        // The condition never holds: this only lets queued work, such as the toast, run before it
        // is read.
        AppRun.idleUntil(0) { false }
        // The latest toast's view is cast to TextView to read the text it shows.
        assertEquals("请添加图片", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertTrue(!edit.isFinishing)
    }

    /**
     * ShadowNumericAddresses keeps host names from being taken as numeric addresses, so the OSS
     * client accepts its https endpoint.
     */
    @Test
    @Config(shadows = [ShadowNumericAddresses::class])
    fun aPostedVideoIsUploadedAndStored() {
        AppRun.signIn()
        val channels = AppRun.launch(VideoChannelActivity::class.java)
        // The file holds 4096 bytes counting up from 0; toByte keeps the low eight bits, so index
        // 256 becomes 0 again and the pattern repeats every 256 bytes.
        val video = java.io.File(AppRun.app.cacheDir, "my-video.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // what the video editor (opened from the channels' add button) hands back when the user submits
        org.greenrobot.eventbus.EventBus.getDefault().post(com.miretia.xiaoer_public.commonutil.event.VideoDataEvent(
            video.path, "小区花园实拍", "121.5", "31.2", "上海市浦东新区", "12", "1", "", null, null, null, null, null))
        // stored is written inside the polling lambda and read afterwards, hence a var outside it.
        var stored: Map<String, String>? = null
        // lastOrNull with a match on the description picks the newest matching record if the same
        // text was stored before.
        assertTrue(AppRun.idleUntil(30) {
            stored = AppRun.storedRecords("videoNotes").lastOrNull { it["forDesc"] == "小区花园实拍" }; stored != null })
        assertTrue(stored!!["videoUrl"]!!.endsWith(".mp4"))
        AppRun.screenshot(channels, "video-uploaded")
    }

    /**
     * Goes through the whole picture-note editor: one picture from the album, a title and
     * description, a nearby place, then submit, and checks the stored record's picture path and
     * place name.
     */
    @Test
    @Config(shadows = [ShadowNumericAddresses::class])
    fun aPictureNoteWithAPictureAndAPlaceIsUploadedAndStored() {
        // Robolectric closes a decoded picture file through java.io.FileDescriptor's private field: the test
        // JVM runs with --add-opens java.base/java.io=ALL-UNNAMED (the surefire argLine)
        com.hjq.toast.ToastUtils.init(AppRun.app)
        AppRun.signIn()
        // The place step relies on the phone's position, so fine location is granted before the
        // editor opens.
        org.robolectric.Shadows.shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val edit = AppRun.launch(DynamicImageTextEditActivity::class.java)
        val shadow = org.robolectric.Shadows.shadowOf(edit)
        // without a draft the editor opens the album first; the user picks one picture of the phone's
        val album = shadow.nextStartedActivityForResult
        assertEquals(DynamicMediaSelectPicActivity::class.java.name, album.intent.component!!.className)
        val photo = java.io.File(AppRun.app.cacheDir, "living-room.jpg")
        // A 64 by 48 picture of one colour is written as a JPEG at quality 90, a real file for the
        // upload to read.
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.rgb(200, 160, 90)) }
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The pick is set through the album's static setters before the result is delivered, so
        // the list and its count are in place when the editor handles the result.
        DynamicMediaSelectPicActivity.setItemDataList(listOf(DynamicMediaSelectPicActivity.MediaItem().apply {
            mediaType = 1; itemNO = 1; imagePath = photo.path }))
        DynamicMediaSelectPicActivity.setSelectDataNum(1)
        shadow.receiveResult(album.intent, 118, null)
        val photos = edit.findViewById<RecyclerView>(R.id.rv_photo)
        // The list must go past one item once the picture has arrived.
        assertTrue(AppRun.idleUntil { photos.adapter!!.itemCount > 1 })

        edit.findViewById<android.widget.EditText>(R.id.et_title).setText("我家的新客厅装修")
        edit.findViewById<android.widget.EditText>(R.id.et_description).setText("原木色调，采光很好")
        // where are you: the nearby places the stand-in lists for the phone's position
        AppRun.tap(edit.findViewById<android.view.View>(R.id.address_layout))
        // The place picker is also started for a result; it is launched by hand with the started
        // intent.
        val where = shadow.nextStartedActivityForResult
        val places = AppRun.launch(com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity::class.java, where.intent)
        val nearby = places.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppRun.idleUntil { (nearby.adapter?.itemCount ?: 0) > 0 })
        assertTrue(AppRun.idleUntil { nearby.childCount > 0 })
        // Rows are searched by their visible name rather than by position, so the order of nearby
        // places does not matter.
        AppRun.tap((0 until nearby.childCount).map { nearby.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_locationName)?.text.toString() == "陆家嘴" }
            .findViewById<android.view.View>(R.id.item_bg))
        assertTrue(places.isFinishing)
        // Robolectric does not route results between activities launched separately, so the
        // finished picker's code and intent are copied to the editor.
        shadow.receiveResult(where.intent, org.robolectric.Shadows.shadowOf(places).resultCode, org.robolectric.Shadows.shadowOf(places).resultIntent)
        val address = edit.findViewById<TextView>(R.id.tv_address)
        assertTrue(AppRun.idleUntil { address.text.toString() == "陆家嘴" })
        AppRun.screenshot(edit, "image-text-edit")

        // After submit the record is polled for by title; its pictures must carry the note upload
        // path and the place must match the one chosen, and the editor then finishes.
        AppRun.tap(edit.findViewById<android.view.View>(R.id.tv_submit))
        var stored: Map<String, String>? = null
        assertTrue(AppRun.idleUntil(30) {
            stored = AppRun.storedRecords("videoNotes").lastOrNull { it["title"] == "我家的新客厅装修" }; stored != null })
        assertTrue(stored!!["picsText"]!!.contains("oss_images/note/"))
        assertEquals("陆家嘴", stored!!["locationName"])
        assertTrue(AppRun.idleUntil { edit.isFinishing })
    }

    /**
     * Links a new house to a note: the related-properties screen is started for a result, its
     * first house is tapped, and the house's name must then show in the editor.
     */
    @Test
    fun aPictureNoteLinksARelatedNewHouse() {
        AppRun.signIn()
        val edit = AppRun.launch(DynamicImageTextEditActivity::class.java)
        val shadow = org.robolectric.Shadows.shadowOf(edit)
        // The album start is read and dropped, so the next started activity is the one the house
        // row opens.
        shadow.nextStartedActivityForResult // the album the editor opens first
        AppRun.tap(edit.findViewById<android.view.View>(R.id.house_layout))
        val started = shadow.nextStartedActivityForResult
        val related = AppRun.launch(com.miretia.xiaoer_public.creative_center.activity.RelatedPropertiesActivity::class.java, started.intent)
        val pager = related.findViewById<ViewPager>(R.id.video_channel_view_pager)
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0)
        // Page 0's fragment is read back from the adapter; its list must already exist for
        // requireView to succeed.
        val list = page.requireView().findViewById<RecyclerView>(R.id.fragment_manage_house)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(AppRun.idleUntil { list.childCount > 0 })
        AppRun.screenshot(related, "related-properties")
        AppRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(related.isFinishing)
        // The result is carried over by hand, as with the place picker above.
        shadow.receiveResult(started.intent, org.robolectric.Shadows.shadowOf(related).resultCode,
            org.robolectric.Shadows.shadowOf(related).resultIntent)
        val house = edit.findViewById<TextView>(R.id.tv_house)
        assertTrue(AppRun.idleUntil { house.text.isNotEmpty() })
        assertEquals("城南·云栖府", house.text.toString())
    }

    /**
     * Checks that a landscape clip offers full screen, that the full-screen player opens sideways,
     * counts a like, and returns the new state to the detail.
     */
    @Test
    fun theVideoDetailPlaysFullScreenInLandscapeAndLikes() {
        AppRun.signIn()
        // the stand-in's clip is a landscape video: the detail offers its full-screen button only for one
        val clip = org.robolectric.shadows.util.DataSource.toDataSource("https://static.house-portal.example/video/sample.mp4", HashMap<String, String>())
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        val detail = AppRun.launch(VideoDetailActivity::class.java, android.content.Intent(AppRun.app, VideoDetailActivity::class.java)
            .putExtra("videoId", "101").putExtra("videoFeature", "1").putExtra("videoFeatureName", "新房"))
        val videos = detail.findViewById<RecyclerView>(R.id.rv_video_detail)
        assertTrue(AppRun.idleUntil { (videos.adapter?.itemCount ?: 0) > 0 })
        val fullScreen = videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.video_show_all_screen)
        assertTrue(AppRun.idleUntil { fullScreen.isShown })
        // The condition never holds; this only lets pending work settle before the tap.
        AppRun.idleUntil(1) { false }
        AppRun.tap(fullScreen)
        val started = org.robolectric.Shadows.shadowOf(detail).nextStartedActivityForResult
        // The full-screen player is started for a result, and its intent is reused below to launch
        // it.
        assertEquals(VideoLandscapeActivity::class.java.name, started.intent.component!!.className)
        // the manifest turns the player's screen sideways
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            AppRun.app.packageManager.getActivityInfo(started.intent.component!!, 0).screenOrientation)
        // Robolectric does not turn the screen because of the manifest, so the landscape qualifier
        // is set before the player is launched.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land")
        val landscape = AppRun.launch(VideoLandscapeActivity::class.java, started.intent)
        assertTrue(AppRun.shows(landscape, "城南·云栖府沙盘讲解"))
        assertEquals("新房", landscape.findViewById<TextView>(R.id.video_detail_title_text).text.toString())
        // a like from the full-screen player goes to the stand-in and counts one more
        AppRun.tap(landscape.findViewById<android.view.View>(R.id.ll_video_like))
        val likes = landscape.findViewById<TextView>(R.id.tv_video_like)
        // One like taking the count to 7 means the backend held 6 likes for this video before the
        // tap.
        assertTrue(AppRun.idleUntil { likes.text.toString() == "7" })
        AppRun.screenshot(landscape, "video-landscape")
        AppRun.tap(landscape.findViewById<android.view.View>(R.id.back_layout))
        assertTrue(landscape.isFinishing)
        // The back button finishes the player with a result whose item map carries both the liked
        // flag and the new count.
        val back = org.robolectric.Shadows.shadowOf(landscape).resultIntent
        @Suppress("UNCHECKED_CAST")
        assertEquals("1", (back.getSerializableExtra("item") as Map<String, Any>)["hasLike"])
        // the count comes back with it, so the detail row does not show the liked icon with the old count
        @Suppress("UNCHECKED_CAST")
        assertEquals("7", (back.getSerializableExtra("item") as Map<String, Any>)["videoLikeNum"])
    }

    /**
     * A video whose related link points to a topic page must open that page in the web screen with
     * the expected URL.
     */
    @Test
    fun aVideosTopicLinkOpensTheTopicPage() {
        val detail = AppRun.launch(VideoDetailActivity::class.java, android.content.Intent(AppRun.app, VideoDetailActivity::class.java)
            .putExtra("videoId", "103").putExtra("videoFeature", "2").putExtra("videoFeatureName", "二手房"))
        val videos = detail.findViewById<RecyclerView>(R.id.rv_video_detail)
        assertTrue(AppRun.idleUntil { (videos.adapter?.itemCount ?: 0) > 0 })
        AppRun.idleUntil(1) { false }
        val link = videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.relevance_layout)
        assertEquals("老小区改造专题", link.findViewById<TextView>(R.id.tv_video_detail_desc).text.toString())
        // a link to a topic page, not to a community ("sub/"), opens in the web page
        AppRun.tap(link)
        // The link starts a plain activity, not one for a result, so nextStartedActivity is the
        // one that records it.
        val started = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        assertEquals(com.miretia.xiaoer_public.html.HtmlShowActivity::class.java.name, started.component!!.className)
        assertEquals("https://m.househub.example/subject/103.htm", started.getStringExtra("url"))
    }

    /**
     * Saves a draft from the editor, finds it in the creative centre and reopens it with its
     * title.
     */
    @Test
    fun aSavedDraftIsListedAndReopened() {
        AppRun.signIn()
        val edit = AppRun.launch(DynamicImageTextEditActivity::class.java)
        org.robolectric.Shadows.shadowOf(edit).nextStartedActivityForResult // the album the editor opens first
        edit.findViewById<android.widget.EditText>(R.id.et_title).setText("阳台改造进行中")
        // Saving must finish the editor at once.
        AppRun.tap(edit.findViewById<android.view.View>(R.id.tv_save))
        assertTrue(edit.isFinishing)

        val centre = AppRun.launch(CreativeCenterActivity::class.java)
        val notes = centre.findViewById<RecyclerView>(R.id.rv_note)
        // At least 3 items: the draft card plus the two seed notes, with more if earlier tests
        // posted notes.
        assertTrue(AppRun.idleUntil { (notes.adapter?.itemCount ?: 0) >= 3 })
        assertTrue(AppRun.idleUntil { notes.childCount > 0 })
        // the draft card comes first, before the member's notes
        AppRun.tap(notes.findViewHolderForAdapterPosition(0)!!.itemView)
        val drafts = AppRun.follow(centre)
        assertTrue(drafts is com.miretia.xiaoer_public.creative_center.activity.CreativeDraftListActivity)
        val list = drafts.findViewById<RecyclerView>(R.id.rv_draft)
        // the adapter's data, not its item count: the empty view (暂无草稿) counts as an item too
        assertTrue(AppRun.idleUntil { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1 && list.findViewHolderForAdapterPosition(0) != null })
        AppRun.screenshot(drafts, "creative-drafts")
        // Empties the record of started activities so nothing started before the tap is left in
        // it.
        while (org.robolectric.Shadows.shadowOf(drafts).nextStartedActivity != null) { /* screens started before the tap */ }
        AppRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val editor = AppRun.follow(drafts)
        // The class name is the failure message, so a wrong screen is named in the report.
        assertTrue(editor.javaClass.name, editor is DynamicImageTextEditActivity)
        assertEquals("阳台改造进行中", editor.findViewById<android.widget.EditText>(R.id.et_title).text.toString())
    }

    /** The phone's video store as MediaStore answers it: one video, [VIDEO] in the app's cache, 35 s long. */
    class OneVideoStore : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers only URIs containing the video media path, with one row; any other query gets an
         * empty cursor with the requested columns. Each column is filled by name: DURATION 35000
         * ms is the 35 s of the file, SIZE is the file's length when queried, and every other
         * column reads "1".
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): android.database.Cursor {
            val cursor = android.database.MatrixCursor(projection)
            if (uri.toString().contains("/video/media")) cursor.addRow(projection!!.map {
                when (it) {
                    android.provider.MediaStore.Video.Media.DATA -> java.io.File(AppRun.app.cacheDir, VIDEO).path
                    android.provider.MediaStore.Video.Media.DURATION -> "35000"
                    android.provider.MediaStore.Video.Media.SIZE -> java.io.File(AppRun.app.cacheDir, VIDEO).length().toString()
                    android.provider.MediaStore.Video.Media.BUCKET_DISPLAY_NAME -> "Camera"
                    else -> "1"
                }
            }.toTypedArray())
            return cursor
        }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * VIDEO is shared by the provider and the test that writes the file, so both name the same
         * file in the cache.
         */
        companion object { const val VIDEO = "garden-walk.mp4" }
    }

    /**
     * Goes from the upload editor through the video picker and the cutter to a real FFmpeg cut,
     * then publishes and waits for the success toast.
     */
    @Test
    @Config(shadows = [ShadowNumericAddresses::class])
    fun aVideoPickedInTheUploadEditorIsCutAndUploaded() {
        // the phone holds one 35-second video (made with Debian's ffmpeg)
        val video = java.io.File(AppRun.app.cacheDir, OneVideoStore.VIDEO)
        // ffmpeg must be on the path; its exit code must be 0. The test source runs 35 s at 5
        // frames a second, 175 frames at 64 by 48.
        assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=35:size=64x48:rate=5",
            video.path).redirectErrorStream(true).start().waitFor())
        // Registered under the MediaStore authority, the provider receives the picker's queries
        // for the phone's videos.
        org.robolectric.Robolectric.buildContentProvider(OneVideoStore::class.java).create(android.provider.MediaStore.AUTHORITY)
        val upload = AppRun.launch(com.miretia.xiaoer_public.creative_center.video.activity.UploadVideoEditActivity::class.java)
        // without a draft the editor opens the video picker at once
        val pick = org.robolectric.Shadows.shadowOf(upload).nextStartedActivityForResult
        val picker = AppRun.launch(com.miretia.xiaoer_public.creative_center.video.activity.DynamicMediaSelectActivity::class.java, pick.intent)
        // The picker's grid is taken as the first RecyclerView found in its window's views.
        val grid = AppRun.views(picker.window.decorView).filterIsInstance<RecyclerView>().first()
        assertTrue(AppRun.idleUntil { grid.adapter?.itemCount == 1 })
        assertTrue(AppRun.idleUntil { grid.childCount > 0 })
        AppRun.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        val cutting = org.robolectric.Shadows.shadowOf(picker).nextStartedActivityForResult
        val cutter = AppRun.launch(com.miretia.xiaoer_public.housevideo.VideoEditActivity::class.java, cutting.intent)
        // The cutter starts with a 30-second selection out of the 35.
        assertTrue(AppRun.shows(cutter, "已选取30s"))
        // done: the first 30 s are cut out by FFmpeg (the FFmpegKit stand-in runs Debian's ffmpeg)
        AppRun.tap(cutter.findViewById<android.view.View>(R.id.dynamic_video_accomplish_text))
        // The cut runs a real ffmpeg process, so the wait is longer than elsewhere.
        assertTrue(AppRun.idleUntil(60) { cutter.isFinishing })
        val clip = org.robolectric.Shadows.shadowOf(cutter).resultIntent.getStringExtra("videoPath")!!
        // The cut must be a new, non-empty file, not the picked video itself.
        assertTrue(clip != video.path && java.io.File(clip).length() > 0)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", clip).start()
        // stream copy cuts at the next key frame: about 30 s of the 35
        assertEquals(30.0, probe.inputStream.bufferedReader().readText().trim().toDouble(), 2.0)
        // videoTime is in milliseconds: 30000 is the 30 s selection.
        assertEquals("30000", org.robolectric.Shadows.shadowOf(cutter).resultIntent.getStringExtra("videoTime"))
        // Results are handed back from the inside out: cutter to picker, which must then finish,
        // and picker to editor.
        org.robolectric.Shadows.shadowOf(picker).receiveResult(cutting.intent, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(cutter).resultIntent)
        assertTrue(picker.isFinishing)
        org.robolectric.Shadows.shadowOf(upload).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(picker).resultCode,
            org.robolectric.Shadows.shadowOf(picker).resultIntent)
        // The condition never holds; this only lets the editor take in the picked clip before
        // submit.
        AppRun.idleUntil(1) { false }

        // publish: the piece goes up through OssUploadUtil to the stand-in's OSS bucket
        AppRun.tap(upload.findViewById<android.view.View>(R.id.tv_submit))
        assertTrue(AppRun.idleUntil(30) { ShadowToast.getTextOfLatestToast()?.toString() == "上传成功！" })
        // After a successful upload the editor's content view must be gone.
        assertEquals(android.view.View.GONE, upload.findViewById<android.view.View>(R.id.content_view).visibility)
        AppRun.screenshot(upload, "upload-video-edit")
    }

    /** The phone's picture store as MediaStore answers it: [COUNT] pictures in one album, newest first. */
    class PictureStore : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * For image media URIs the cursor has COUNT rows; row i has _ID i and the path photo-i.jpg
         * in the cache, every other column reads "1".
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): android.database.Cursor {
            val cursor = android.database.MatrixCursor(projection)
            if (uri.toString().contains("/images/media")) for (i in 1..COUNT) cursor.addRow(projection!!.map {
                when (it) {
                    android.provider.MediaStore.Images.Media.DATA -> java.io.File(AppRun.app.cacheDir, "photo-$i.jpg").path
                    android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                    android.provider.MediaStore.Images.Media._ID -> "$i"
                    else -> "1"
                }
            }.toTypedArray())
            return cursor
        }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * With four tiles a row, position 16 being the fifth row's first, 60 pictures fill 15
         * rows.
         */
        companion object { const val COUNT = 60 }
    }

    /**
     * Picks five pictures, scrolls the first rows away, unpicks the first pick, and checks that
     * recycled tiles show no stale numbers and the first row renumbers.
     */
    @Test
    fun unpickingAPictureAfterScrollingNumbersNoOtherTile() {
        org.robolectric.Robolectric.buildContentProvider(PictureStore::class.java).create(android.provider.MediaStore.AUTHORITY)
        val edit = AppRun.launch(DynamicImageTextEditActivity::class.java)
        // without a draft the editor opens the album first
        val album = AppRun.launch(DynamicMediaSelectPicActivity::class.java, org.robolectric.Shadows.shadowOf(edit).nextStartedActivityForResult.intent)
        val grid = AppRun.views(album.window.decorView).filterIsInstance<RecyclerView>().first()
        assertTrue(AppRun.idleUntil { grid.childCount > 0 })
        // a tile's pick badge: the number over its top right corner
        fun badge(position: Int) = (grid.findViewHolderForAdapterPosition(position)!!.itemView as android.view.ViewGroup).getChildAt(3) as LinearLayout
        // Drags the grid by the given pixels, upward for a positive value, through the window's
        // decor view.
        fun drag(by: Float) {
            val at = IntArray(2).also { grid.getLocationInWindow(it) }
            val x = at[0] + grid.width / 2f
            // The finger starts half the distance below the grid's centre and ends half above: for
            // 600 it moves from centre plus 300 to centre minus 300, 50 px every 20 ms over 12
            // steps.
            val y = at[1] + grid.height / 2f + by / 2
            val down = android.os.SystemClock.uptimeMillis()
            for (i in 0..12) album.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 20L,
                if (i == 0) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_MOVE, x, y - by * i / 12, 0))
            // the finger rests before it lifts, so the grid does not fling on
            album.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 500L, android.view.MotionEvent.ACTION_MOVE, x, y - by, 0))
            // The lift comes 510 ms after the press, after the pause at the end point.
            album.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 510L, android.view.MotionEvent.ACTION_UP, x, y - by, 0))
            AppRun.idleUntil(1) { false }
        }
        // the fifth row's first picture is picked first (1), then the first row's four (2 to 5)
        for (position in listOf(16, 0, 1, 2, 3)) AppRun.tap(badge(position))
        // the finger pulls the first three rows out of sight; their tiles come back showing later pictures
        drag(600f)
        // Position 16 must still have a bound row after the scroll; tapping its badge removes pick
        // 1, so the first row's picks 2 to 5 become 1 to 4.
        AppRun.tap(badge(16))
        AppRun.idleUntil(1) { false }
        // the first row's picks are now 1 to 4, out of sight: no tile on screen shows a number
        assertEquals(listOf<String>(), AppRun.views(grid).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() })
        // Scrolling back rebinds the first row, whose first tile must now show 1.
        drag(-600f)
        assertEquals("1", (badge(0).getChildAt(0) as TextView).text.toString())
        AppRun.screenshot(album, "picture-album")
    }
}
