package com.miretia.xiaoer_public.mvp.model;

import java.util.List;

/**
 * A price trend (sy/salehouse trending): the average price and rate of the area, and one point per
 * period with its time (epoch milliseconds) and unit price (yuan per square metre).
 */
public class HousePriceBean {
    private String averagePrice;
    private String rate;
    private List<ResultBean> result;

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private long trendingTime;
        private int unitPrice;

        public long getTrendingTime() {
            return trendingTime;
        }

        public void setTrendingTime(long trendingTime) {
            this.trendingTime = trendingTime;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
