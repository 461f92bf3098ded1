/*
 * Shows new-house projects on a Baidu map. When zoomed out it shows per-region count bubbles, and
 * when zoomed in it shows per-project price markers; a subway mode adds a transit line and station
 * markers. Filter choices, search results, marker taps and map gestures all write into the shared
 * request map reParam and then call refresh. refresh empties projectRadar and sends one of two
 * server requests, chosen by mapShowType. Each callback replaces projectRadar and calls showData,
 * which sets isRegion from the zoom level and has MyOverlayManager rebuild the overlays from the
 * fragment's fields. initData must run before the first refresh, because it creates mBaiduMap and
 * myOverlay.
 */
package com.miretia.xiaoer_public.component;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener;
import com.miretia.xiaoer_public.house.adapter.MapListAdapter;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also handles clicks on the clear-search icon, which is wired up in onViewCreated.
 */
public class NewHouseMapFragment extends Fragment implements View.OnClickListener {

	/**
	 * Reads and writes the enclosing fragment's fields directly. getOverlayOptions turns the
	 * current state into overlay options, and the map callbacks turn taps and camera moves into
	 * reParam changes followed by refresh calls.
	 */
	public class MyOverlayManager extends OverlayManager {

		public MyOverlayManager(BaiduMap baiduMap) {
			super(baiduMap);
		}

		/**
		 * Reassigned to a new MarkerOptions before each add, so every list entry is a separate
		 * object.
		 */
		private MarkerOptions option = null;
		/**
		 * Holds the last visible bounds as strings under the same keys reParam uses, so it can be
		 * merged in with one putAll.
		 */
		Map<String, Object> mapBounds = new HashMap<>();

		@Override
		public List<OverlayOptions> getOverlayOptions() {
			// The surround circle and its centre marker go straight onto the map through
			// addOverlay, not into the returned list. If mLatitude or mLongitude is not numeric,
			// the parse throws, the exception is caught, and no circle is drawn.
			if (isCircum) {
				try {
					LatLng point = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
					setCircleOptions(point);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			List<OverlayOptions> list = new ArrayList<OverlayOptions>();
			// 画地铁线路
			if (1 == mapShowType) {
				// A key that is present means this line's route search has finished; its value is
				// null when the search found no route. If the search has not finished yet, the id
				// is stored in subWayShowLine so the route listener can redraw once the line
				// arrives.
				if (subWayLineMap.containsKey(reParam.get("subWayId"))) {
					TransitRouteLine line = subWayLineMap.get(reParam.get("subWayId"));
					if (line != null) {
						drawLine(list, line);
					}
				} else {
					subWayShowLine = (String) reParam.get("subWayId");
				}
			}

			// 画区域或项目
			for (int i = 0; projectRadar != null && i < projectRadar.size(); i++) {
				if (isRegion) {
					// Region bubbles are drawn only in normal mode. In subway mode with isRegion
					// set, no project markers are drawn; the station loop below draws count
					// bubbles instead.
					if (mapShowType == 0) {
						v = getActivity().getLayoutInflater().inflate(
								R.layout.marked_item, null);
						region_tv = v.findViewById(R.id.region_tv);
						progect_num_tv = (TextView) v
								.findViewById(R.id.progect_num_tv);
						region_tv
								.setText((String) (projectRadar.get(i)).get("regionName"));
						progect_num_tv
								.setText((String) (projectRadar.get(i)).get("projectCount"));
						// The count is compared as text. A region with "0" projects gets no
						// marker, but i still advances, so titles can skip numbers. A title always
						// matches the entry's index in projectRadar.
						if (!"0".equals((projectRadar.get(i)).get("projectCount"))) {
							Double latitude = Double.parseDouble(projectRadar
									.get(i).get("latitude").toString());
							Double longitude = Double.parseDouble(projectRadar
									.get(i).get("longitude").toString());
							LatLng point = new LatLng(latitude, longitude);
							// Each marker's title is its index in projectRadar as text;
							// onMarkerClick parses it back to find the entry.
							mCurrentMarker = BitmapDescriptorFactory
									.fromBitmap(convertViewToBitmap(v));
							if (mCurrentMarker != null) {
								option = new MarkerOptions().position(point)
										.icon(mCurrentMarker)
										.title(String.valueOf(i));
								list.add(option);
							}
						}
					}
				} else {
					if (isRegion == false) {
						String latitude = (String) (projectRadar.get(i)).get("latitude");
						String longitude = (String) (projectRadar.get(i)).get("longitude");
						String pId = ((projectRadar.get(i)).get("projectId").toString());
						LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
						// The default icon is used unless one of three cases applies. Case one:
						// normal mode shows exactly one result of a search (isSearchProject or a
						// non-empty houseName). Case two: surround mode's first pass is still
						// active, a house position exists, and this project's id equals ids. Case
						// three: the entry matches the stored tapped selection on latitude,
						// longitude and id.
						if ((!(isSearchProject || !TextUtils.isEmpty(houseName)) || projectRadar.size() != 1 || mapShowType != 0)
								&& !(isCircum && circumStart && houseLatLng != null && pId.equals(ids))
								&& !(latitude.equals(selectLat) && longitude.equals(selectLon) && pId.equals(selectProjectId))) {
							mCurrentMarker = getDescriptor(i);
						} else {
							// The selected entry is appended and removed from i, and i is
							// decremented so the entry that shifted into slot i is not skipped.
							// Example: with [a, b, c] and a selected, the list becomes [b, c, a].
							// b and c get default icons, and a is reached at i = 2, where the move
							// guard fails and a is highlighted. The selected marker is therefore
							// always added to the list last.
							if (latitude.equals(selectLat) && longitude.equals(selectLon) && pId.equals(selectProjectId)
									&& i != projectRadar.size() - 1) {
								// 选中的项目移到列表末尾再绘制
								projectRadar.add(projectRadar.get(i));
								projectRadar.remove(i--);
								continue;
							}
							// showProject opens the card only on surround mode's first pass.
							// Clearing circumStart stops later redraws from highlighting by ids.
							// selectLatLng lets selectMarkerRestore find this marker again.
							mCurrentMarker = getDescriptor(i, R.drawable.page_map_img_sjbg_blue, R.drawable.page_map_img_sj_blue);
							if (isCircum && circumStart) {
								showProject(i);
							}
							circumStart = false;
							selectLatLng = point;
						}
						// Without a house position, surround mode's one-time state ends after the
						// first build whatever was drawn.
						if (houseLatLng == null) {
							circumStart = false;
						}
						if (mCurrentMarker != null) {
							option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(i));
							list.add(option);
						}
					}
				}
			}
			// 画地铁站
			if (1 == mapShowType) {
				List<Map<String, Object>> mapList = stationInfoMap.get(reParam.get("subWayId"));
				if (mapList != null && mapList.size() > 0) {
					for (int i = 0; i < mapList.size(); i++) {
						// Station coordinates are cast straight to Double, so the server must send
						// them as numbers; a string value throws ClassCastException.
						double latitude = (Double) mapList.get(i).get("latitude");
						double longitude = (Double) mapList.get(i).get("longitude");
						String stationName = (String) mapList.get(i).get("stationName");
						String stationCount = (String) mapList.get(i).get("stationCount");
						LatLng point = new LatLng(latitude, longitude);
						if (isRegion) {
							v = getActivity().getLayoutInflater().inflate(R.layout.marked_item, null);
							region_tv = v.findViewById(R.id.region_tv);
							progect_num_tv = v.findViewById(R.id.progect_num_tv);
							region_tv.setText(stationName);
							progect_num_tv.setText(stationCount + "个");
							mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(v));
						} else {
							mCurrentMarker = getDescriptorSubWay(stationName);
						}
						if (mCurrentMarker != null) {
							// Station titles are offset by the project count so they never collide
							// with project indices; onMarkerClick subtracts the same offset.
							// Example: with 4 projects, station 0 is titled "4", and a tap gives 4
							// - 4 = 0.
							int title = projectRadar == null ? i : projectRadar.size() + i;
							option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(title)).anchor(0.5f, 0.5f);
							list.add(option);
						}
					}
				}
			}
			return list;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean onMarkerClick(Marker marker) {
			// Markers without a title, such as the surround centre marker, do nothing on tap.
			if (marker.getTitle() != null) {
				marker.setAlpha(200f);
				int index = Integer.valueOf(marker.getTitle());
				// In normal region mode, a title past the end of projectRadar cannot be a region,
				// so the tap is ignored.
				if (isRegion && mapShowType == 0 && index >= projectRadar.size()) {
					return true;
				}
				if (isRegion) {
					if (mapShowType == 0) {
						// Tapping a region bubble switches to project markers for that region,
						// updates the filter tab to match, and reloads at zoom 16.
						isMapMoving = false;
						regionId = (String) (projectRadar.get(index)).get("regionId");
						String regionName = (String) (projectRadar.get(index)).get("regionName");
						String projectCount = (String) (projectRadar.get(index)).get("projectCount");
						isRegion = false;
						reParam.put("regionId", regionId);
						setFilterRegion(regionId, regionName);
						// projectCount must be numeric. For example, "20" gives 20.0 > 15, so the
						// map zooms onto the region first; "15" does not zoom. Either way, the
						// refresh below uses 16.
						if (15.0 < Double.parseDouble(projectCount)) {
							Double latitude = Double.parseDouble(projectRadar.get(index).get("latitude").toString());
							Double longitude = Double.parseDouble(projectRadar.get(index).get("longitude").toString());
							LatLng point = new LatLng(latitude, longitude);
							myOverlay.zoomToPointSpan(point, 16.0f);
						}
						LatLngBounds latLngBounds = mBaiduMap.getMapStatus().bound;
						LatLng northeast = latLngBounds.northeast;
						LatLng southwest = latLngBounds.southwest;
						// The corners map as leftLng = southwest longitude, leftLat = northeast
						// latitude, rightLng = northeast longitude and rightLat = southwest
						// latitude, which gives top-left and bottom-right.
						reParam.put("leftLng", String.valueOf(southwest.longitude));
						reParam.put("leftLat", String.valueOf(northeast.latitude));
						reParam.put("rightLng", String.valueOf(northeast.longitude));
						reParam.put("rightLat", String.valueOf(southwest.latitude));
						refresh(16.0f);
					} else {
						// 地铁站
						List<Map<String, Object>> mapList = stationInfoMap.get(reParam.get("subWayId"));
						// Turns the station title back into a station index. The value is clamped
						// at 0 so a title lower than the project count still reads a station.
						int i = index - projectRadar.size();
						if (i < 0) {
							i = 0;
						}
						String subStationId = (String) mapList.get(i).get("subStationId");
						double latitude = (Double) mapList.get(i).get("latitude");
						double longitude = (Double) mapList.get(i).get("longitude");
						LatLng point = new LatLng(latitude, longitude);
						// Zooms to 15 on the station, records its id and the current bounds, and
						// refreshes. In subway mode the refresh goes to getSubWayData.
						myOverlay.zoomToEmptySpan(point, 15.0f);
						reParam.put("subWayStationId", subStationId);
						addRange(reParam);
						refresh(15.0f);
					}
				} else {
					// In subway mode, only titles below the project count are projects, so station
					// markers are ignored when not in region mode.
					if (mapShowType == 0 || index < projectRadar.size()) {
						showProject(index);
						// The previous highlight is reverted before the new selection is stored.
						// addToMap then redraws, and getOverlayOptions highlights the entry that
						// matches selectLat, selectLon and selectProjectId.
						selectMarkerRestore();

						if (projectRadar != null && index < projectRadar.size()) {
							Map<String, Object> map = projectRadar.get(index);
							selectProjectId = (String) map.get("projectId");
							selectLat = (String) map.get("latitude");
							selectLon = (String) map.get("longitude");
						}
						myOverlay.addToMap();
					}
				}
				listAdapter.notifyDataSetChanged();
			}
			return true;
		}

		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus) {
			// Any camera move hides the result card unless the search bar is showing, and it
			// clears the selection so the next redraw highlights nothing.
			if (searchLayout.getVisibility() != View.VISIBLE) {
				fragment_search_in_map_list.setVisibility(View.GONE);
			}
			selectMarkerRestore();
			selectProjectId = null;
			selectLat = null;
			selectLon = null;
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus mapStatus) {
			LatLngBounds latLngBounds = mapStatus.bound;
			LatLng northeast = latLngBounds.northeast;
			LatLng southwest = latLngBounds.southwest;
			if (isMapMoving) {
				Log.e("TAG", "普通与地铁" + mapShowType);
			}
			// A move counts as a pan when the map is in subway mode, or when results exist and the
			// new bounds differ from those stored in reParam.
			if (1 == mapShowType
					|| (projectRadar != null && projectRadar.size() > 0 && !checklat(northeast, southwest))) {
				isMapMoving = true;
			}

			mFilterFragment.clearFilterRecorder(0);
			mapBounds.put("leftLng", String.valueOf(southwest.longitude));
			mapBounds.put("leftLat", String.valueOf(northeast.latitude));
			mapBounds.put("rightLng", String.valueOf(northeast.longitude));
			mapBounds.put("rightLat", String.valueOf(southwest.latitude));
			// Releases the last marker descriptor that was built, before the refresh below builds
			// new ones.
			if (mCurrentMarker != null) {
				mCurrentMarker.recycle();
			}
			if (!isRegion) {
				// In project mode, zooming to 15 or more drops the region filter so the visible
				// bounds scope the query. Zooming below 15 returns to region bubbles, resets the
				// position to LocationManager's stored coordinates and clears isMapMoving.
				if (mapStatus.zoom >= 15.0f) {
					regionId = "";
					if (reParam != null) {
						reParam.put("regionId", "");
					}
				} else {
					mLongitude = LocationManager.sLongitude;
					mLatitude = LocationManager.sLatitude;
					isRegion = true;
					isMapMoving = false;
				}
			}

			// Bounds are kept only at zoom 15 or more. Below that, the region and all four bounds
			// keys are removed.
			if (reParam != null && mapStatus.zoom >= 15.0f) {
				reParam.putAll(mapBounds);
			} else {
				reParam.put("regionId", "");
				reParam.remove("leftLng");
				reParam.remove("leftLat");
				reParam.remove("rightLng");
				reParam.remove("rightLat");
			}
			// Trace: in normal mode, zooming out from project markers to below 15 sets isMapMoving
			// to true at the check above and back to false when isRegion is restored. So no
			// refresh happens, and the existing markers stay on the map.
			if (isMapMoving || 1 == mapShowType) {
				refresh(mapStatus.zoom);
			}
		}

		@Override
		public void onMapStatusChange(MapStatus arg0) {
		}

		/**
		 * 绘制地铁线路
		 */
		private void drawLine(List<OverlayOptions> list, TransitRouteLine line) {
			// Each transit step that has way points becomes its own polyline, in red at alpha 204
			// of 255, with its width taken from a dimension resource. Steps without way points are
			// skipped.
			if (line.getAllStep() != null && line.getAllStep().size() > 0) {
				for (TransitRouteLine.TransitStep step : line.getAllStep()) {
					if (step.getWayPoints() == null) {
						continue;
					}
					int line_color = Color.argb(204, 232, 0, 0);
					int line_weight = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
					list.add(new PolylineOptions().points(step.getWayPoints()).width(line_weight).color(line_color).zIndex(0));
				}
			}
		}
	}

	/**
	 * A scratch view shared by the marker builders, overwritten every time a marker layout is
	 * inflated.
	 */
	private View v;
	private BaiduMap mBaiduMap = null;
	private TextureMapView mapView = null;
	private LocationClient mLocClient;

	private LinearLayout searchLayout;
	private ImageView deleteSearch;
	private TextView searchName;
	private RelativeLayout fragment_buttom_project; // 周边找房或点房子的布局

	// 搜索
	private RoutePlanSearch mSearch;

	private MyOverlayManager myOverlay;

	/**
	 * Point into the most recently inflated marker view; each new marker replaces them.
	 */
	private TextView progect_num_tv;
	private TextView region_tv;

	private TextView project_name;

	/**
	 * The current position as text. It is parsed only when needed, and a non-numeric value leads
	 * to the fallback in mapToPoint or to no circle.
	 */
	private String mLatitude;
	private String mLongitude;
	// 查看楼盘的列表
	private MapListAdapter listAdapter;

	private BitmapDescriptor mCurrentMarker = null;
	// 适配器数据
	private List<Map<String, Object>> project;
	private TextView project_name_number;
	private RecyclerView fragment_search_in_map_list;

	/**
	 * The latest server results. Callbacks replace the list outright, and marker titles index into
	 * it, so it must not change between drawing and a tap without a redraw.
	 */
	private List<Map<String, Object>> projectRadar = new ArrayList<>();

	/**
	 * Stays -1 until setInitialData runs. It is passed to the filter and the adapter, and kinds 27
	 * and 11 turn on the extra "more" filter cleanup.
	 */
	private int mContentKind = -1;
	// 判断区域显示隐藏
	private boolean isRegion = true;
	/**
	 * True when a reload comes from a user pan. It drops regionId in getMapData, stops showData
	 * from auto-zooming, and selects which no-result message is shown.
	 */
	private boolean isMapMoving = false;

	private boolean isFilter = false;
	/**
	 * The search keyword. An empty string means no keyword; a non-empty one is sent as
	 * projectName.
	 */
	private String houseName = "";

	private String regionId;

	/**
	 * Set when a search returns a project id. showData then zooms to the first result, opens its
	 * card and clears the flag.
	 */
	private boolean isSearchProject = false;

	/**
	 * Set by both filter listeners. It affects bounds handling and the choice of empty-result
	 * message, and only the normal-mode success callback resets it.
	 */
	private boolean isScreen = false;

	/**
	 * True when the activity opened the map in surround mode; read once from the intent.
	 */
	private boolean isCircum = false;
	private LatLng houseLatLng;
	private LatLng locationLatLng;
	private String ids;//用于确定每次点击的周边楼盘，最终来确定是否绘制该Marker
	/**
	 * True only from the start of surround mode until the first overlay build handles the house
	 * marker.
	 */
	private boolean circumStart = false;

	private String subWayId = null;

	private int mapShowType = 0;//普通类型为0；地铁为1；

	/**
	 * Maps a line number as text to its route. A null value means the search found no route, and a
	 * missing key means the search has not finished.
	 */
	private Map<String, TransitRouteLine> subWayLineMap = new HashMap<>();

	/**
	 * Rebuilt on every subway response, grouping station maps by their subWayId.
	 */
	private Map<String, List<Map<String, Object>>> stationInfoMap = new HashMap<>();

	/**
	 * A pending filter. It is merged into reParam on each normal request while it is set, and
	 * cleared once it is pushed into the filter fragment.
	 */
	private FilterBean mFilterBean;
	private ArrayList<Map<String, Object>> paramList;
	private FilterFragment mFilterFragment;

	private AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
		@Override
		public void reply(Object obj) {
			// Reply value 200 from the filter fragment triggers the pending filter to be applied,
			// once the fragment is attached and both pieces of data exist.
			int what = ((Integer) obj);
			if (what == 200) {
				if (mFilterFragment != null && mFilterFragment.isAdded() && mFilterBean != null && paramList != null) {
					mFilterFragment.reflashFilter(mFilterBean, paramList);
					mFilterBean = null;
				}
			}
		}
	};

	FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
		@Override
		public void onCheck(boolean b) {

		}
	};

	private FilterFragment.OnFilterCustomMoreListener moreListener = new FilterFragment.OnFilterCustomMoreListener() {
		@Override
		public void onSelected(FilterFragment.FilterRecorder relativeRecorder, Map<String, Object> moreName) {
			// 标记发生过筛选
			isScreen = true;
			// Removes the parameter the previous choice of this filter type set, before the new
			// values are merged.
			if (relativeRecorder != null) {
				// 清除之前设置的参数
				reParam.remove(FilterUtil.getDetailsParamKey(relativeRecorder.filterType));
			}
			// For content kinds 27 and 11, any listed key missing from the new selection is
			// removed. Example: reParam holds features and areas, and the new selection has only
			// areas, so features is removed.
			if (mContentKind == 27 || mContentKind == 11) {
				// 清除本次未选中的更多筛选参数
				String keys[] = {"isVideo", "projectTypes", "projectStates", "areas", "orderKey", "looplines", "features"};
				rentSellMore(moreName, keys);
			}
			if (moreName != null) {
				reParam.putAll(moreName);
			}
			// Reloads at the current zoom, keeping the camera where it is.
			refresh(mBaiduMap.getMapStatus().zoom);
		}
	};

	FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
		@Override
		public void onSelected(FilterFragment.FilterRecorder relativeRecorder, Map<String, Object> currentShowName) {
			Log.e("TAG", "onSelected" + relativeRecorder.latitude + "    " + relativeRecorder.longitude + "     " + relativeRecorder.filterType);
			// 标记发生过筛选
			isScreen = true;//是否进行过带有筛选条件的刷新

            // Picking any location-type filter (region, distance, subway or school type) wipes
            // every earlier location key, together with its name key, from both reParam and
            // singleFilterMap, so only one location kind stays in effect.
            if (currentShowName.containsKey("regionId") || currentShowName.containsKey("distanceId")
                    || currentShowName.containsKey("subWayId") || currentShowName.containsKey("schoolTypeId")) {
                // 清除之前的位置类筛选参数
                String keys[] = {"regionId", "distanceId", "subWayId", "subWayStationId",
                        "isSubWay", "schoolTypeId", "schoolId", "isSchoolArea",
                        "regionIdname", "distanceIdname", "subWayStationIdname", "subWayIdname"};
                for (int i = 0; i < keys.length; i++) {
                    if (reParam.containsKey(keys[i])) {
                        reParam.remove(keys[i]);
                    }
                    if(singleFilterMap != null && singleFilterMap.containsKey(keys[i]))
                        singleFilterMap.remove(keys[i]);
                }
            }
            // A school type forces normal mode. A subway line forces subway mode unless its name
            // is the 不限 entry.
            if( currentShowName.containsKey("schoolTypeId")){
                reParam.put("isSchoolArea", "1");
                mapShowType = 0;
            }
            if(currentShowName.containsKey("subWayId")){
                reParam.put("isSubWay", "1");
                if(!"不限".equals(currentShowName.get("subWayIdname")))
                    mapShowType = 1;
            }
            // reParam takes the full selection before the de-duplication below, which only trims
            // currentShowName for singleFilterMap and for the zoom branches.
            reParam.putAll(currentShowName);
			isMapMoving = false;
			float zoom = mBaiduMap.getMapStatus().zoom;
			// The first time, singleFilterMap takes this same map object. After that, each key
			// whose value is unchanged from the previous selection (both empty, or equal non-empty
			// strings) is removed along with its pair. Example: if the previous selection was
			// regionId "3" and the new one is regionId "3" plus distanceId, regionId is removed
			// and the distance branch below runs.
			if(singleFilterMap == null){
                singleFilterMap = currentShowName;
            }else{
                for (Map.Entry<String, Object> entry: singleFilterMap.entrySet()) {
                    if (entry.getValue() instanceof String){
                        String key = entry.getKey();
                        String value = (String)entry.getValue();
                        if (currentShowName.containsKey(key)){
                            if (TextUtils.isEmpty(value) && TextUtils.isEmpty((CharSequence) currentShowName.get(key))){
                                currentShowName.remove(key);
                                if (currentShowName.containsKey(key+"name")){
                                    currentShowName.remove(key+"name");
                                }else {
                                    // Pairs a name key with its id: for "regionIdname" there is no
                                    // "regionIdnamename", so the last four characters are cut to
                                    // get "regionId".
                                    currentShowName.remove(key.substring(0, key.length() - 4));
                                }
                            }else if (!TextUtils.isEmpty(value) && value.equals(currentShowName.get(key))){
                                currentShowName.remove(key);
                                if (currentShowName.containsKey(key+"name")){
                                    currentShowName.remove(key+"name");
                                }else {
                                    currentShowName.remove(key.substring(0, key.length() - 4));
                                }
                            }
                        }
                    }
                }
            }
            Double latitude = null, longitude = null;
			// Zoom choice by filter: a region gives normal mode at 14, and a distance gives normal
			// mode at the current zoom. Under filter type 46, a station gives subway mode at 15 on
			// the recorder's point, or 14 on the line's centre when the station name is empty or
			// 不限. A line gives 14, in subway mode unless it is 不限. A school gives 15, or 14 when
			// it is 不限, and a school type gives 14.
			if(46 != relativeRecorder.filterType && currentShowName.containsKey("regionId")){
			    mapShowType = 0;
			    zoom = 14;
			}else if( 46 != relativeRecorder.filterType &&  currentShowName.containsKey("distanceId")){
			    mapShowType = 0;
            }else if(46 == relativeRecorder.filterType && currentShowName.containsKey("subWayStationId")){
                String name = (String)currentShowName.get("subWayStationIdname");
                LatLng point = null;
                zoom = 15;
                if("不限".equals(name) || TextUtils.isEmpty(name)){
                    zoom = 14;
                    // getLatLng returns null for any line id other than "1", "2" and "4".
                    point = getLatLng((String)currentShowName.get("subWayId"));
                }else {
                    latitude = relativeRecorder.latitude;
                    longitude = relativeRecorder.longitude;
                    point = new LatLng(latitude, longitude);
                }
                Log.e("TAG", "onSelected=========" + latitude + "    " + longitude);
                subWayId = (String) currentShowName.get("subWayId");
                myOverlay.zoomToEmptySpan(point, zoom);
                mapShowType = 1;
            }else if(46 == relativeRecorder.filterType && currentShowName.containsKey("subWayId")){
                if (!"不限".equals(currentShowName.get("subWayIdname"))) {
                    LatLng point = getLatLng((String) currentShowName.get("subWayId"));
                    myOverlay.zoomToEmptySpan(point, 14);
                    mapShowType = 1;
                    subWayId = (String) currentShowName.get("subWayId");
                }else{
                    mapShowType = 0;
                }
				zoom = 14;
			}else if(46 != relativeRecorder.filterType && currentShowName.containsKey("schoolId")){
                if("不限".equals(currentShowName.get("schoolIdname"))){
                    zoom = 14;
                }else{
                    zoom = 15;
                }
                mapShowType = 0;
            }else if( currentShowName.containsKey("schoolTypeId")){
                mapShowType = 0;
				zoom = 14;
            }
            if(singleFilterMap != null) {
				singleFilterMap.putAll(currentShowName);
			}
			// At zoom 14 or below, whatever bounds are already in reParam are left for getMapData
			// to keep or drop.
			if (zoom > 14.0f) {
				LatLngBounds latLngBounds = mBaiduMap.getMapStatus().bound;
				LatLng northeast = latLngBounds.northeast;
				LatLng southwest = latLngBounds.southwest;
				reParam.put("leftLng", String.valueOf(southwest.longitude));
				reParam.put("leftLat", String.valueOf(northeast.latitude));
				reParam.put("rightLng", String.valueOf(northeast.longitude));
				reParam.put("rightLat", String.valueOf(southwest.latitude));
			}
            refresh(zoom);
		}
	};

	/**
	 * The previous filter selection, used to drop unchanged keys from the next one.
	 */
	private Map<String, Object> singleFilterMap;

    public String getSubWayId(){
	    // Returns an empty string when no subway line is selected.
	    if( reParam != null && reParam.containsKey("subWayId")){
            return (String)reParam.get("subWayId");
        }
	    return "";
    }

	// 去掉为空值map
    private Map<String, Object> clearNull(Map<String, Object> currentShowName){
        // Returns a copy without keys whose value is empty, unless that key's paired name is 不限.
        // Example: {distanceId: ""} becomes {}, but {regionId: "", regionIdname: "不限"} keeps both.
        // Every value must be a CharSequence, or the cast throws.
        if(currentShowName == null) {
            return null;
        }
        Map<String, Object> resMap = new HashMap<>();
        resMap.putAll(currentShowName);
        for (Map.Entry<String, Object> entry: currentShowName.entrySet()) {
            if( TextUtils.isEmpty((CharSequence)entry.getValue()) && !"不限".equals(currentShowName.get(entry.getKey() + "name"))){
                resMap.remove(entry.getKey());
            }
        }
        return resMap;
    }

    private LatLng getLatLng(String subWayId){
        Double latitude = null;
        Double longitude = null;
        // A fixed centre point per line id, with "1" and "4" sharing one.
        switch (subWayId) {
            case "1":
            case "4":
                latitude = 41.800484;
                longitude = 123.377081;
                break;
            case "2":
                latitude = 41.823001;
                longitude = 123.442579;
                break;
            default:
                return null;
        }
        return new LatLng(latitude, longitude);
    }

	/**
	 * The single mutable request map shared by every code path. getMapData creates it, so the
	 * first refresh, which runs in normal mode from onActivityCreated, must happen before any
	 * other code writes to it.
	 */
	Map<String, Object> reParam;
	/**
	 * Makes the first request send projectStates "1,2" by default; later filters can overwrite it.
	 */
	private Boolean isFirstOpen = true;

	/**
	 * The id of a line whose route is still being searched; the route listener redraws when that
	 * id arrives and then clears it.
	 */
	private String subWayShowLine;

	/**
	 * The tapped project, compared as text by getOverlayOptions to highlight it. Any camera move
	 * clears these fields.
	 */
	private String selectLat;
	private String selectLon;
	private String selectProjectId;
	private LatLng selectLatLng;
	private Marker selectMarker;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Builds the filter fragment and wires its listeners before adding it through the
		// activity's fragment manager. Because commit only schedules the transaction, isAdded()
		// can still be false right afterwards, so the later checks apply the pending filter
		// whenever it becomes possible.
		View rootView = inflater.inflate(R.layout.fragment_new_house_map, null, false);
		mapView = rootView.findViewById(R.id.bmapView);
		fragment_buttom_project = rootView.findViewById(R.id.fragment_buttom_project);
		fragment_search_in_map_list = rootView.findViewById(R.id.fragment_search_in_map_list);
		fragment_search_in_map_list.setLayoutManager(new LinearLayoutManager(getActivity()));
		mFilterFragment = new FilterFragment();
		mFilterFragment.setFilterListener(filterChangeListener);
		mFilterFragment.setFilterCostumTextListener(moreListener);
		mFilterFragment.setClicklistener(clicklistener);
		mFilterFragment.setKind(mContentKind, mFilterBean);
		mFilterFragment.setShowFilter(checkShowFilter);
		mFilterFragment.addFilterItemBan(44,new String[]{"全部"});
        mFilterFragment.addFilterItemBan(40,new String[]{"全部"});
		getActivity().getSupportFragmentManager().beginTransaction().add(R.id.common_list_filter_new_ll, mFilterFragment, "filter").commit();

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The views found here are used later by onClick, refresh callbacks and messageShow.
		searchLayout = view.findViewById(R.id.search_layout);
		deleteSearch = view.findViewById(R.id.delete_search_image);
		deleteSearch.setOnClickListener(this);
		searchName = view.findViewById(R.id.search_name);
		messageDialog = view.findViewById(R.id.message_dialog);
	}

    private TextView messageDialog;
    /**
     * Shows the message, sleeps on a background thread for time ms (1000 when time is 0 or less),
     * then hides it on the UI thread. Example: 3000 hides it after about three seconds. If the
     * fragment has left its activity by then, getActivity() returns null, the exception is caught,
     * and the message stays visible.
     */
    private void messageShow(final String message, final long time){
        messageDialog.setText(message);
        messageDialog.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(time > 0){
                        Thread.sleep(time);
                    }else {
                        Thread.sleep(1000);
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageDialog.setVisibility(View.GONE);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Surround mode uses the house position and id only when mapType is 1, which is also the
		// default.
		Intent i = getActivity().getIntent();
		FilterBean filterBean = (FilterBean) i.getSerializableExtra("FilterBean");
		ArrayList<Map<String, Object>> paramList = (ArrayList<Map<String, Object>>) i.getSerializableExtra("paramList");
		isCircum = i.getBooleanExtra("isCircum", false);
		int mapType = i.getIntExtra("mapType", 1);
		if (isCircum && mapType == 1) {
			houseLatLng = i.getParcelableExtra("houseLatLng");
			ids = i.getStringExtra("id");
		}
		if (filterBean != null) {
			mFilterBean = filterBean;
		}
		if (paramList != null) {
			this.paramList = paramList;
		}
		if (mFilterFragment != null && mFilterFragment.isAdded() && filterBean != null && paramList != null) {
			mFilterFragment.reflashFilter(mFilterBean, paramList);
			mFilterBean = null;
		}

		// The adapter must exist before initData and the first refresh, because the callbacks and
		// showProject notify it.
		project = new ArrayList<>();
		listAdapter = new MapListAdapter(getActivity(), project, mContentKind, null);
		fragment_search_in_map_list.setAdapter(listAdapter);
		initData();
		// Order matters: the map is centred first, then circumStart is set so getMapData sends the
		// house position and bounds, and the request is made at 15 so project markers are shown.
		if (isCircum) {
			mapToPoint();
			circumStart = true;
			refresh(15.0f);
		} else {
			refresh(14f);
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Centres at zoom 15 on the house if one was given, else on the current position. A
	 * non-numeric position falls back to fixed coordinates.
	 */
	private void mapToPoint() {
		LatLng point = null;
		try {
			point = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			Double latitude = 41.8086447835;
            Double longitude = 123.432790922;
			point = new LatLng(latitude, longitude);
		}
		if(houseLatLng != null)
			myOverlay.zoomToEmptySpan(houseLatLng, 15.0f);  // 当前地图定位到周边项目
		else
			myOverlay.zoomToEmptySpan(point ,15.0f);

	}

	/**
	 * Applies a FilterBean straight into reParam and reloads the region overview at 14. reParam
	 * must already exist, so this is valid only after the first refresh.
	 */
	public void freshSearchCondition(FilterBean filterBean) {
		mFilterBean = filterBean;
		isMapMoving = false;
		if (mFilterBean != null) {
			mFilterBean.prepareParams(reParam);
			mFilterBean = null;
		}

		refreshKeyword(14f);
	}

	/**
	 * mContentKind must be set before onCreateView, which passes it to the filter's setKind. An
	 * empty paramList is ignored and does not replace a previous one.
	 */
	public void setInitialData(int contentKind, FilterBean filterBean,
							   ArrayList<Map<String, Object>> paramList) {
		mContentKind = contentKind;
		if (filterBean != null) {
			mFilterBean = filterBean;
		}
		if (paramList != null && paramList.size() != 0) {
			this.paramList = paramList;
		}
		if (mFilterFragment != null && mFilterFragment.isAdded() && filterBean != null && paramList != null) {
			mFilterFragment.reflashFilter(mFilterBean, paramList);
			mFilterBean = null;
		}
	}

	/**
	 * Removes each listed key from reParam unless the new selection contains it. A null selection
	 * removes all of them.
	 */
	private void rentSellMore(Map<String, Object> currentShowName, String[] keys) {
		for (int i = 0; i < keys.length; i++) {
			if (reParam.containsKey(keys[i])) {
				if (currentShowName == null) {
					reParam.remove(keys[i]);
				} else {
					if (!currentShowName.containsKey(keys[i])) {
						reParam.remove(keys[i]);
					}
				}
			}
		}
	}

	/**
	 * Empties projectRadar before the request so no old index is used; the callback then replaces
	 * the list.
	 */
	private void refresh(float zoomLevel) {
		if (projectRadar != null) {
			projectRadar.clear();
		}
		if (1 == mapShowType) {
			getSubWayData(zoomLevel); // 重新加载地铁数据
		} else {
			getMapData(zoomLevel);
		}
	}

	/**
	 * Forces region mode and non-pan handling before reloading.
	 */
	private void refreshKeyword(float zoomLevel) {
		projectRadar.clear();
		isRegion = true;
		isMapMoving = false;
		refresh(zoomLevel);
	}

	// 刷新数据
	private void getMapData(final float zoomLevel) {
		if (reParam == null) {
			reParam = new HashMap<>();
		}
		// A pending FilterBean is merged on every request until something clears it.
		if (mFilterBean != null) {
			mFilterBean.prepareParams(reParam);
		}
		if (isFirstOpen) {
			reParam.put("projectStates", "1,2");
			isFirstOpen = false;
		}
		Log.e("TAG", "张三" + JSON.toJSONString(reParam));
		if (!"".equals(houseName) || houseName.length() != 0) {
			reParam.put("projectName", houseName);
		}
		// Makes sure projectType is always sent, even if only as an empty string.
		if (reParam.get("projectType") == null || ((String) reParam.get("projectType")).length() == 0) {
			reParam.put("projectType", "");
		}
		// Only surround mode's first request uses the house position (sent as numbers) and adds
		// the visible bounds. Every other request sends the stored position as text.
		if (isCircum && circumStart) {

			if (houseLatLng != null) {
				reParam.put("latitude", houseLatLng.latitude);
				reParam.put("longitude", houseLatLng.longitude);
			} else {
				reParam.put("latitude", mLatitude);
				reParam.put("longitude", mLongitude);
			}
			addRange(reParam);
		} else {
			reParam.put("latitude", mLatitude);
			reParam.put("longitude", mLongitude);
		}
		reParam.put("zoomLevel", PromptHelper.removeZero(String.valueOf(zoomLevel)));

		// Bounds rules: a pan drops regionId and keeps the bounds. A zoom of 14 or more with no
		// keyword and no fresh filter keeps both. Anything else drops the bounds. Example: a
		// keyword search at 15 drops them, so the keyword alone scopes the query.
		if (isMapMoving) {
			reParam.remove("regionId");
		} else if (zoomLevel >= 14f && TextUtils.isEmpty(houseName) && !isScreen) {

		} else {
			reParam.remove("leftLng");
			reParam.remove("leftLat");
			reParam.remove("rightLng");
			reParam.remove("rightLat");
		}
		FilterUtil.replaceParams(reParam, "looplineId", "existinfo");
		FilterUtil.replaceParams(reParam, "stayinId", "payment");
		FilterUtil.replaceParams(reParam, "room", "roomType");
		FilterUtil.replaceParams(reParam, "stationId", "subWayStationId");
		FilterUtil.replaceParams(reParam, "projectTypeId", "projectType");
		Log.e("TAG", "搜索参数" + reParam);
		RequestHelper.readDataFromUrl(getActivity(), reParam, "https://api.example/apiv1/house/viewProjectMap", null, new RequestHelper.RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void doSuccess(Map<String, Object> json) {
				// The response must contain a content list; a missing one gives null here, and
				// size() throws.
				projectRadar = (List<Map<String, Object>>) json.get("content");
				if (projectRadar.size() == 0) {
					// A filtered or keyword search that did not come from a pan shows
					// unfind_house; otherwise unfind_project is shown. Both messages are hidden
					// after three seconds.
					if (!isMapMoving && (isScreen || reParam.containsKey("projectName") && !TextUtils.isEmpty((CharSequence) reParam.get("projectName")))) {
					    messageShow(getResources().getString(R.string.unfind_house),3000);
					} else {
					    messageShow(getResources().getString(R.string.unfind_project),3000);
					}
					
					if (fragment_search_in_map_list.getVisibility() == View.VISIBLE) {
						fragment_search_in_map_list.setVisibility(View.GONE);
					}
				}
				showData(zoomLevel);
				isScreen = false;
			}

			@Override
			public void doFail(int code) {

			}
		}, false);
	}

	/**
	 * Below 15, the map shows region bubbles and, unless panning, resets the camera with
	 * zoomToShenYangSpan. At 15 or more it shows project markers.
	 */
	private void showData(float zoomLevel) {
		if (zoomLevel < 15f) {
			isRegion = true;
			myOverlay.addToMap();
			if (!isMapMoving) {
				if (1 == mapShowType) {
					myOverlay.zoomToShenYangSpan(zoomLevel);
				} else {
					myOverlay.zoomToShenYangSpan();
				}
			}
		} else if (zoomLevel >= 15f) {
			isRegion = false;
			// With no results the map is cleared; subway mode then redraws so the line and
			// stations stay visible.
			if (projectRadar == null || projectRadar.size() == 0) {
				mBaiduMap.clear();
				if (1 == mapShowType) {
					myOverlay.addToMap();
				}
			} else if (isSearchProject || !TextUtils.isEmpty(houseName) && projectRadar != null && projectRadar.size() == 1) {
				myOverlay.addToMap();
				Double latitude = Double.parseDouble(projectRadar.get(0).get("latitude").toString());
				Double longitude = Double.parseDouble(projectRadar.get(0).get("longitude").toString());
				LatLng point = new LatLng(latitude, longitude);
				myOverlay.zoomToPointSpan(point, 16.0f);
				showProject(0);
				isSearchProject = false;
			} else {
				// Surround mode's first pass re-centres on the house. Otherwise, normal mode
				// centres on the markers unless the user is panning.
				if (isCircum && circumStart) {
					mapToPoint();
					myOverlay.addToMap();
				} else {
					myOverlay.addToMap();
					if (mapShowType == 0 && !isMapMoving && !isSearchProject) {
						myOverlay.zoomToCenterSpan();
					}
				}
			}
		}
	}

	private void getSubWayData(final float zoomLevel) {
		// tab is set first so that a reParam key with the same name overrides it. zoomLevel is
		// sent as a float here, unlike getMapData, and the bounds are always sent.
		Map<String, Object> map = new HashMap<>();
		map.put("tab", 0);
		if (!"".equals(houseName) || houseName.length() != 0) {
			map.put("projectName", houseName);
		}
		if (reParam != null) {
			map.putAll(reParam);
		}
		map.put("zoomLevel", zoomLevel);
		addRange(map);
		Log.e("TAG", "====" + JSON.toJSONString(map));
		RequestHelper.readDataFromUrl(getActivity(), map,
				"https://api.example/apiv1/house/viewStationForMap", null,
				new RequestHelper.RequestCallback() {
					@SuppressWarnings("unchecked")
					@Override
					public void doSuccess(final Map<String, Object> json) {
						Map<String, Object> contentMap = (Map<String, Object>) json.get("content");
						List<Map<String, Object>> stationList = (List<Map<String, Object>>) contentMap.get("stations");
						projectRadar = (List<Map<String, Object>>) contentMap.get("projects");   // 对projectRadar进行数据集更新

						// Grouping example: stations with subWayId "1", "2", "1" give "1" with two
						// entries and "2" with one.
						stationInfoMap.clear();
						if (stationList != null && stationList.size() > 0) {
							for (int i = 0; i < stationList.size(); i++) {
								String subWayKey = (String) stationList.get(i).get("subWayId");
								if (!stationInfoMap.containsKey(subWayKey)) {
									List<Map<String, Object>> list = new ArrayList<>();
									stationInfoMap.put(subWayKey, list);
								}
								stationInfoMap.get(subWayKey).add(stationList.get(i));
							}
						}

						// The same empty-result handling as getMapData, except that isScreen is
						// not reset here.
						if (projectRadar == null || projectRadar.size() == 0) {
							if (!isMapMoving && (isScreen || reParam.containsKey("projectName") && !TextUtils.isEmpty((CharSequence) reParam.get("projectName")))) {
                                messageShow(getResources().getString(R.string.unfind_house),3000);
                            } else {
                                messageShow(getResources().getString(R.string.unfind_project),3000);
                            }
                            if (fragment_search_in_map_list.getVisibility() == View.VISIBLE) {
                                fragment_search_in_map_list.setVisibility(View.GONE);
                            }
						}
						showData(zoomLevel);
					}

					@Override
					public void doFail(int code) {
					}
				}, false);
	}

	// 初始化数据
	public void initData() {

		// Starts from LocationManager's stored position, shows the device location marker, and
		// starts a location client that asks for bd09ll coordinates every 1000 ms.
		mLongitude = LocationManager.sLongitude;
		mLatitude = LocationManager.sLatitude;

		mBaiduMap = mapView.getMap();
		mapView.setZoomControlsPosition(null);
		mapView.showZoomControls(false);
		MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
		// Agreement is set before construction. If construction throws, mLocClient stays null, and
		// this method, onPause and onResume all skip it.
		LocationClient.setAgreePrivacy(true);
		try {
			mLocClient = new LocationClient(getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		myOverlay = new MyOverlayManager(mBaiduMap);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		if (null != mLocClient) {
			mLocClient.setLocOption(option);
			mLocClient.start();
		}
		subWayLineMap.clear();
		initSubWay(1);
	}

	/**
	 * The number of the line whose route search is in flight; the listener files the result under
	 * it.
	 */
	private int subWaySearchLine;
	// 按线路编号查询地铁线路
	private void initSubWay(int i) {
		subWaySearchLine = i;
		if (mSearch != null) {
			mSearch.destroy();
		}
		mSearch = RoutePlanSearch.newInstance();
		mSearch.setOnGetRoutePlanResultListener(listener);
		PlanNode start;
		PlanNode end;
		switch (i) {
			case 1:
				start = PlanNode.withCityNameAndPlaceName("沈阳", "十三号街地铁站");
				end = PlanNode.withCityNameAndPlaceName("沈阳", "黎明广场地铁站");
				mSearch.transitSearch((new TransitRoutePlanOption()).from(start).to(end).city("沈阳"));
				break;
			case 2:
				start = PlanNode.withCityNameAndPlaceName("沈阳", "蒲田路地铁站");
				end = PlanNode.withCityNameAndPlaceName("沈阳", "全运路地铁站");
				mSearch.transitSearch((new TransitRoutePlanOption()).from(start).to(end).city("沈阳"));
				break;

			case 3:
				start = PlanNode.withCityNameAndPlaceName("沈阳", "蒲航天南路地铁站");
				end = PlanNode.withCityNameAndPlaceName("沈阳", "蒲河岛地铁站");
				mSearch.transitSearch((new TransitRoutePlanOption()).from(start).to(end).city("沈阳"));
				break;
			case 4:
				start = PlanNode.withCityNameAndPlaceName("沈阳", "怒江公园地铁站");
				end = PlanNode.withCityNameAndPlaceName("沈阳", "建筑大学地铁站");
				mSearch.transitSearch((new TransitRoutePlanOption()).from(start).to(end).city("沈阳"));
				break;

			case 5:
				start = PlanNode.withCityNameAndPlaceName("沈阳", "丁香湖地铁站");
				end = PlanNode.withCityNameAndPlaceName("沈阳", "苏家屯西地铁站");
				mSearch.transitSearch((new TransitRoutePlanOption()).from(start).to(end).city("沈阳"));
				break;
		}
	}

	private OnSimpleGetRoutePlanResultListener listener = new OnSimpleGetRoutePlanResultListener() {
		@Override
		public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
			super.onGetTransitRouteResult(transitRouteResult);
			// Only the first route line is kept; an empty result stores null so the key still
			// marks the line as searched.
			if (transitRouteResult.getRouteLines() != null && transitRouteResult.getRouteLines().size() > 0) {
				subWayLineMap.put(String.valueOf(subWaySearchLine), transitRouteResult.getRouteLines().get(0));
			} else {
				subWayLineMap.put(String.valueOf(subWaySearchLine), null);
			}
			// If a redraw was waiting for this line, the map is redrawn once when a route exists,
			// and the pending id is cleared either way.
			if (!TextUtils.isEmpty(subWayShowLine) && subWayLineMap.containsKey(subWayShowLine)) {
				if (subWayLineMap.get(subWayShowLine) != null) {
					myOverlay.addToMap();
				}
				subWayShowLine = null;
			}
			initSubWay(++subWaySearchLine);
		}
	};

	/**
	 * Drops the search keys and search state; the caller reloads afterwards.
	 */
	private void removeSearch() {
		if (reParam.containsKey("projectId")) {
			reParam.remove("projectId");
		}
		if (reParam.containsKey("projectName")) {
			reParam.remove("projectName");
		}
		if (reParam.containsKey("projectName")) {
			reParam.remove("projectName");
		}
		houseName = "";
		isSearchProject = false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.delete_search_image) {
			removeSearch();
			searchLayout.setVisibility(View.GONE);
			fragment_search_in_map_list.setVisibility(View.GONE);
			// Sends the current bounds so the reload covers the visible area without the keyword.
			addRange(reParam);
			refresh(mBaiduMap.getMapStatus().zoom);
		}
	}

	private void addRange(Map<String, Object> map) {
		// Example: southwest (10.0, 20.0) and northeast (11.0, 21.0) give leftLng "20.0", leftLat
		// "11.0", rightLng "21.0" and rightLat "10.0".
		LatLngBounds latLngBounds = mBaiduMap.getMapStatus().bound;
		LatLng northeast = latLngBounds.northeast;
		LatLng southwest = latLngBounds.southwest;
		map.put("leftLng", String.valueOf(southwest.longitude));
		map.put("leftLat", String.valueOf(northeast.latitude));
		map.put("rightLng", String.valueOf(northeast.longitude));
		map.put("rightLat", String.valueOf(southwest.latitude));
	}

	private void showProject(int position) {
		//条目赋值
		project.clear();
		// The list is cleared before the range check, so an index that is out of range leaves the
		// card's list empty, and the card is neither refreshed nor shown.
		if (projectRadar.size() <= position) {
			return;
		}
		project.add(projectRadar.get(position));
		fragment_search_in_map_list.setVisibility(View.VISIBLE);
		fragment_buttom_project.setAnimation(AnimationUtil.moveToViewLocation());
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * 修改菜单条目选中值
	 *
	 * @param regionId  选中区域id
	 * @param regionName   选中区域名称
	 */
	private void setFilterRegion(String regionId, String regionName) {
		mFilterFragment.setSelctName("menuId", "区域", 225, 0, 0, true);
		mFilterFragment.setSelctName(regionId, regionName, 44, 0, 1, true);

	}

	/**
	 * Maps a line id to its display label by table; the label is not derived from the id, and an
	 * unknown id gives "".
	 */
	private String getSubWayName(String subWayId) {
		String subwayName = "";
		switch (subWayId) {
			case "1":
				subwayName = "1号线";
				break;
			case "2":
				subwayName = "2号线";
				break;
			case "3":
				subwayName = "4号线（暂未开通）";
				break;
			case "4":
				subwayName = "9号线";
				break;
			case "5":
				subwayName = "10号线（暂未开通）";
				break;
		}
		return subwayName;
	}

	// 自定义地铁图标
	private BitmapDescriptor getDescriptorSubWay(String subWayName) {
		// Builds a station label with the second blue background, the subway icon, bold text and
		// fixed padding, with the extra-info line hidden.
		View v = getActivity().getLayoutInflater().inflate(R.layout.project_maker_second, null);
		LinearLayout map_project_back_square = v.findViewById(R.id.map_project_back_square);
		ImageView map_project_back_triangle = v.findViewById(R.id.map_project_back_triangle);
		map_project_back_square.setBackgroundResource(R.drawable.page_map_img_sjbg_blue_second);
		map_project_back_triangle.setImageResource(R.drawable.page_map_img_sj_blue_second);
		TextView project_name = v.findViewById(R.id.project_name);
		TextView project_extend = v.findViewById(R.id.project_extend);
		ImageView sub_way_image = v.findViewById(R.id.sub_way_image);
		sub_way_image.setVisibility(View.VISIBLE);
		project_extend.setVisibility(View.GONE);
		TextPaint tp = project_name.getPaint();
		tp.setFakeBoldText(true);
		int left = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
		int top = (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
		int right = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
		int bottom = (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
		map_project_back_square.setPadding(left, top, right, bottom);
		project_name.setText(subWayName);
		return BitmapDescriptorFactory
				.fromBitmap(convertViewToBitmap(v));
	}

	/**
	 * Compares the bounds as text, so any change in the last digit counts as different. A missing
	 * key also gives false.
	 */
	private boolean checklat(LatLng northeast, LatLng southwest) {
		if (!String.valueOf(southwest.longitude).equals(reParam.get("leftLng"))) {
			return false;
		}
		if (!String.valueOf(northeast.latitude).equals(reParam.get("leftLat"))) {
			return false;
		}
		if (!String.valueOf(northeast.longitude)
				.equals(reParam.get("rightLng"))) {
			return false;
		}
		if (!String.valueOf(southwest.latitude)
				.equals(reParam.get("rightLat"))) {
			return false;
		}
		return true;
	}

	private void setCircleOptions(LatLng point) {
		CircleOptions circleOptions = new CircleOptions();
		circleOptions.center(point);
		circleOptions.fillColor(0x333285ff);
		// A 1000-metre circle around the point, plus a centred house icon. Both go directly onto
		// the map, and the icon has no title, so taps on it are ignored.
		circleOptions.radius(1000);
		circleOptions.stroke(new Stroke((int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1), 0xff428fff));
		circleOptions.visible(true);
		mBaiduMap.addOverlay(circleOptions);

		ImageView img = new ImageView(getActivity());
		img.setImageResource(R.drawable.page_map_img_fwd);
		BitmapDescriptor bdGround = BitmapDescriptorFactory
				.fromBitmap(convertViewToBitmap(img));
		MarkerOptions markerOptions =
				new MarkerOptions().position(point).icon(bdGround);
		markerOptions.anchor(0.5f, 0.5f);
		mBaiduMap.addOverlay(markerOptions);
	}

	/**
	 * 将上一个操作的marker图标还原
	 */
	private void selectMarkerRestore() {
		if (selectLatLng != null) {
			// The bounds built from one point return only the markers at that point. Each one that
			// maps to a project gets its default icon back, while station titles (past the project
			// count) are left unchanged.
			LatLngBounds bounds = new LatLngBounds.Builder().include(selectLatLng).build();
			List<Marker> markers = mBaiduMap.getMarkersInBounds(bounds);   //当前屏幕内maker的集合类
			if (markers != null) {
				for (int i = 0; i < markers.size(); i++) {
					int markerIndex = Integer.valueOf(markers.get(i).getTitle());  //获取指定的marker标识
					if (markerIndex >= 0 && markerIndex < projectRadar.size())
						markers.get(i).setIcon(getDescriptor(markerIndex));  //将上一个操作的marker图标还原
				}
			}
			selectLatLng = null;
		}
	}

	private BitmapDescriptor getDescriptor(int position) {
		// -1 means the default colours: grey when projectStatus is "3", otherwise the layout's own
		// background.
		return getDescriptor(position, -1, -1);
	}

	/**
	 * 自定义点击图标样式
	 */
	private BitmapDescriptor getDescriptor(int position, int resLeft, int resRight) {
		//自定义图标
		v = getActivity().getLayoutInflater().inflate(R.layout.project_maker, null);
		RelativeLayout map_project_back_square = v.findViewById(R.id.map_project_back_square);
		ImageView map_project_back_triangle = v.findViewById(R.id.map_project_back_triangle);
		project_name = v.findViewById(R.id.project_name);
		// Example: priceType "均价" with priceMoney "12000" shows "12000元/㎡" with the average-price
		// icon. A missing type or amount shows "价格待定" and hides the icon. A non-empty projectNum
		// replaces the price text.
		project_name.setText((String) (projectRadar.get(position)).get("projectName"));
		project_name_number = v.findViewById(R.id.project_name_number);
		ImageView house_price_type = v.findViewById(R.id.house_price_type);
		house_price_type.setVisibility(View.VISIBLE);
		Map<String, Object> priceInfo = (Map<String, Object>) projectRadar.get(position).get("mPrice");
		String priceType = "";
		String priceMoney = "";
		if (priceInfo != null) {
			priceType = (String) priceInfo.get("priceType");
			priceMoney = (String) priceInfo.get("priceMoney");
		}
		if (!TextUtils.isEmpty(priceType) && !TextUtils.isEmpty(priceMoney)) {
			project_name_number.setText(priceMoney + "元/㎡");
			if ("起价".equals(priceType)) {
				house_price_type.setImageResource(R.drawable.page_map_xf_img_qj_white);
			} else if ("均价".equals(priceType)) {
				house_price_type.setImageResource(R.drawable.page_map_xf_img_jj_white);
			}
		} else {
			project_name_number.setText("价格待定");
			house_price_type.setVisibility(View.GONE);
		}
		if (projectRadar.get(position).get("projectNum") != null && !TextUtils.isEmpty(projectRadar.get(position).get("projectNum").toString()))
			project_name_number.setText((String) projectRadar.get(position).get("projectNum"));

		if (resLeft == -1) {
			if ("3".equals((String) (projectRadar.get(position)).get("projectStatus"))) {
				map_project_back_square.setBackgroundResource(R.drawable.page_map_img_sjbg_gray);
				map_project_back_triangle.setImageResource(R.drawable.page_map_img_sj_gray);
			}
		} else {
			map_project_back_square.setBackgroundResource(resLeft);
			map_project_back_triangle.setImageResource(resRight);
		}

		return BitmapDescriptorFactory
				.fromBitmap(convertViewToBitmap(v));

	}

	// 将布局装换为bitmap
	public Bitmap convertViewToBitmap(View view) {
		// Measures with no limit so the view takes its natural size, lays it out at the origin,
		// and returns its drawing cache as the marker image.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(widthMeasureSpec, heightMeasureSpec);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && resultCode == Activity.RESULT_OK) {
			isMapMoving = false;
			// Only request 106 is handled. In subway mode only the line id is kept, and the filter
			// tab is re-selected for that line; otherwise all conditions are cleared.
			if (requestCode == 106) {
				fragment_search_in_map_list.setVisibility(View.GONE);
				if (1 == mapShowType) {
					String subWayId = (String)reParam.get("subWayId");
					mFilterFragment.cleanFilterBean();
					reParam.clear();
					reParam.put("subWayId", subWayId);
					String subWayName = getSubWayName(subWayId);
					mFilterFragment.setSelctName(String.valueOf(47), subWayName, 225, 0, 0, true);
					mFilterFragment.setSelctName(subWayId, subWayName, 47, 0, 1, true);
				} else {
					mFilterFragment.cleanFilterBean();
					reParam.clear();
				}

				// 查询条件，记录项目名称
				houseName = data.getStringExtra("houseName");
				if (!TextUtils.isEmpty(houseName)) {
					searchLayout.setVisibility(View.VISIBLE);
					// Long names are shown cut to 20 characters plus "...", so a 25-character name
					// shows as 23 characters. Later requests send the full name as projectName.
					String shownName = houseName;
					if (shownName.length() > 20) {
						shownName = shownName.substring(0, 20) + "...";
					}
					searchName.setText(shownName);
				} else {
					searchLayout.setVisibility(View.GONE);
				}

				String currentType = data.getStringExtra("regionId");
				String projectId = data.getStringExtra("projectId");

				// A region result loads that region's project markers at 15, and a project id
				// loads that project at 15 with isSearchProject set. Both return early; with
				// neither, the keyword overview loads at 14.
				if (!TextUtils.isEmpty(currentType)) {
					mapShowType = 0;
					reParam.put("regionId", currentType);
					isRegion = false;
					setFilterRegion(currentType, houseName);
					refresh(15f);
					return;
				} else if (!TextUtils.isEmpty(projectId)) {
					mapShowType = 0;
					reParam.put("projectId", projectId);
					isRegion = false;
					isSearchProject = true;
					refresh(15f);
					return;
				} else {
					refreshKeyword(14f);
				}
			}
		}
		// Reached for cancelled results, other request codes and keyword-only searches.
		if( mFilterFragment != null){
            mFilterFragment.showTabFilter(0, null,false);
        }

	}

	@Override
	public void onPause() {
		// The activity's layout must contain this search box, or the lookup returns null and
		// setText throws.
		EditText edit = getActivity().findViewById(R.id.supper_search_box_et);
		edit.setText("");
		edit.setHint(R.string.page_title_search_new_house);

		// Location updates stop while the fragment is paused; onResume restarts them.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.setVisibility(View.VISIBLE);    //显示地图组件
		mapView.onResume();    //生命周期管理
		// Restarts location only if it was stopped, then applies any filter that arrived while the
		// fragment was paused.
		if (mLocClient != null && !mLocClient.isStarted()) {
			mLocClient.start();
		}
		// 筛选界面已添加时，刷新筛选条件
		if (mFilterFragment != null && mFilterFragment.isAdded()) {
			if (mFilterBean != null && paramList != null) {
				mFilterFragment.reflashFilter(mFilterBean, paramList);
				mFilterBean = null;
			}
		}
	}

	@Override
	public void onDestroy() {
		// Releases the map, then the route search that the chain left active.
		mapView.onDestroy();
		if (mSearch != null)
			mSearch.destroy();
		super.onDestroy();
	}

}
