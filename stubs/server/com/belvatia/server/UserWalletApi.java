package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Endpoints of the user module's VIP, M-coins, wallet and bills: the VIP
 * cards and M-coin packs on sale, orders for them, the payment request of an order, its status,
 * the member's VIP level, accounts, bills and withdrawals. The web pages' pay bridge orders VIP
 * card 4 and pays through shop/api/order/bondPay.
 *
 * No payment provider answers here, so an order is never paid: its status stays unpaid, no VIP
 * time and no coins are granted, and no bill is written for it. Balances only change through
 * recorded bills. No endpoint pays an order or credits an income.
 */
final class UserWalletApi {

    private static final Map<Store, UserWalletApi> BY_STORE = new WeakHashMap<>();

    /** Account types the wallet shows: 1 balance (元), 7 M-coins. */
    static final String BALANCE = "1";
    static final String M_COIN = "7";

    /** An order: orderType 1 VIP card, 2 M-coin pack; status 0 unpaid, 1 paid. */
    static final class Order {
        final String id;
        final String memberId;
        final String orderType;
        final String goodsId;
        final String amount;
        String status = "0";

        Order(String id, String memberId, String orderType, String goodsId, String amount) {
            this.id = id;
            this.memberId = memberId;
            this.orderType = orderType;
            this.goodsId = goodsId;
            this.amount = amount;
        }
    }

    /** A bill: pm 1 income, 0 expense; type 1 withdrawal. */
    static final class Bill {
        final String id;
        final String memberId;
        final String type;
        final String pm;
        final BigDecimal amount;
        final String title;
        final String createTime;
        final String name;
        final String account;
        String channel = "";
        BigDecimal charge = BigDecimal.ZERO;

        Bill(String id, String memberId, String type, String pm, BigDecimal amount, String title,
             String createTime, String name, String account) {
            this.id = id;
            this.memberId = memberId;
            this.type = type;
            this.pm = pm;
            this.amount = amount;
            this.title = title;
            this.createTime = createTime;
            this.name = name;
            this.account = account;
        }
    }

    /** The VIP cards on sale: id, price, memberLevelId, name, useTime (months), originalPrice, sale, sort. */
    static final String[][] VIP_CARDS = {
            {"1", "30.00", "2", "月卡会员", "1", "45.00", "0", "1"},
            {"2", "78.00", "2", "季卡会员", "3", "135.00", "0", "2"},
            {"3", "268.00", "2", "年卡会员", "12", "540.00", "1", "3"},
            {"4", "148.00", "2", "半年卡会员", "6", "270.00", "0", "4"}};
    /** The M-coin packs on sale: id, name, qty, price, originalPrice, sale, sort. */
    static final String[][] COIN_PACKS = {
            {"1", "60M币", "60", "6.00", "6.00", "0", "1"},
            {"2", "300M币", "300", "30.00", "30.00", "0", "2"},
            {"3", "980M币", "980", "98.00", "98.00", "1", "3"}};

    private final Store store;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    private int nextId = 1;

    private UserWalletApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server) {
        UserWalletApi api = new UserWalletApi(server.store());
        synchronized (BY_STORE) {
            BY_STORE.put(server.store(), api);
        }
        api.registerAll(server);
    }

    /** An order by its id or by its pay order id ("pay-" + id). */
    Order order(String orderId) {
        return orders.get(orderId.startsWith("pay-") ? orderId.substring(4) : orderId);
    }

    static UserWalletApi of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    String newId() {
        return String.valueOf(900000 + nextId++);
    }

    /** A withdrawal's service charge as the withdraw screen states it: 0.1%, at least 0.1, shown to the cent. */
    static BigDecimal serviceCharge(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.001")).max(new BigDecimal("0.1")).setScale(2, RoundingMode.HALF_EVEN);
    }

    /** A balance: the sum of the member's bills of that account (none come from unpaid orders). */
    private BigDecimal balance(String memberId, String accountType) {
        BigDecimal sum = BigDecimal.ZERO;
        if (M_COIN.equals(accountType)) {
            for (Order order : orders.values()) {
                if (order.memberId.equals(memberId) && "2".equals(order.orderType) && "1".equals(order.status)) {
                    sum = sum.add(new BigDecimal(COIN_PACKS[Integer.parseInt(order.goodsId) - 1][2]));
                }
            }
        }
        if (!BALANCE.equals(accountType)) {
            return sum;
        }
        for (Bill bill : bills) {
            if (bill.memberId.equals(memberId)) {
                sum = "1".equals(bill.pm) ? sum.add(bill.amount) : sum.subtract(bill.amount);
            }
        }
        return sum;
    }

    private JsonObject account(Store.User user, String type) {
        JsonObject account = new JsonObject();
        account.addProperty("id", user.memberId + "-" + type);
        account.addProperty("memberId", user.memberId);
        account.addProperty("name", BALANCE.equals(type) ? "余额" : "M币");
        account.addProperty("type", type);
        account.addProperty("frozen", "0.00");
        account.addProperty("balance", balance(user.memberId, type).setScale(2).toPlainString());
        account.addProperty("totalvalue", "0.00");
        account.addProperty("totaluse", "0.00");
        account.addProperty("totalgive", "0.00");
        account.addProperty("createTime", "");
        account.addProperty("updateTime", "");
        return account;
    }

    private JsonObject orderReply(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("memberId", order.memberId);
        data.addProperty("totalAmount", order.amount);
        data.addProperty("payAmount", order.amount);
        data.addProperty("orderType", order.orderType);
        return Json.ok(data);
    }

    private void registerAll(AppServer server) {
        server.route("GET", "shop/api/memberCard/getMemberCardList", request -> {
            request.requireUser();
            JsonArray rows = new JsonArray();
            for (String[] card : VIP_CARDS) {
                JsonObject row = new JsonObject();
                String[] names = {"id", "price", "memberLevelId", "name", "useTime", "originalPrice", "sale", "sort"};
                for (int i = 0; i < names.length; i++) {
                    row.addProperty(names[i], card[i]);
                }
                rows.add(row);
            }
            return Json.ok(rows);
        });

        server.route("GET", "shop/api/belvatiaCoin/getBelvatiaCoinList", request -> {
            request.requireUser();
            JsonArray rows = new JsonArray();
            for (String[] pack : COIN_PACKS) {
                JsonObject row = new JsonObject();
                String[] names = {"id", "name", "qty", "price", "originalPrice", "sale", "sort"};
                for (int i = 0; i < names.length; i++) {
                    row.addProperty(names[i], pack[i]);
                }
                rows.add(row);
            }
            return Json.ok(rows);
        });

        server.route("POST", "shop/api/order/openVip", request -> {
            Store.User me = request.requireUser();
            String cardId = request.required("memberCardId");
            for (String[] card : VIP_CARDS) {
                if (card[0].equals(cardId)) {
                    synchronized (this) {
                        Order order = new Order(newId(), me.memberId, "1", cardId, card[1]);
                        orders.put(order.id, order);
                        return orderReply(order);
                    }
                }
            }
            return Json.fail(Json.CODE_FAIL, "会员卡不存在");
        });

        server.route("POST", "shop/api/order/rechargeBelvatiaCoin", request -> {
            Store.User me = request.requireUser();
            String packId = request.required("belvatiaCoinId");
            for (String[] pack : COIN_PACKS) {
                if (pack[0].equals(packId)) {
                    synchronized (this) {
                        Order order = new Order(newId(), me.memberId, "2", packId, pack[3]);
                        orders.put(order.id, order);
                        return orderReply(order);
                    }
                }
            }
            return Json.fail(Json.CODE_FAIL, "充值项不存在");
        });

        // The payment request of an order for the chosen channel (type wx / alipay). The
        // parameters go to the pay SDK on the phone; the order stays unpaid until a provider
        // confirms it, and none does here.
        server.route("POST", "pay/api/pay/create", request -> {
            Store.User me = request.requireUser();
            String channel = request.required("type");
            synchronized (this) {
                Order order = orders.get(request.required("orderId"));
                if (order == null || !order.memberId.equals(me.memberId)) {
                    return Json.fail(Json.CODE_FAIL, "订单不存在");
                }
                if (new BigDecimal(request.required("amount")).compareTo(new BigDecimal(order.amount)) != 0) {
                    return Json.fail(Json.CODE_FAIL, "支付金额与订单不符");
                }
                JsonObject data = new JsonObject();
                data.addProperty("channel", channel);
                data.addProperty("ali_params", "out_trade_no=pay-" + order.id + "&total_amount=" + order.amount);
                JsonObject wx = new JsonObject();
                for (String field : new String[]{"package", "appid", "sign", "partnerid", "prepayid", "noncestr", "timestamp"}) {
                    wx.addProperty(field, "");
                }
                wx.addProperty("prepayid", "prepay-" + order.id);
                data.add("wx_params", wx);
                JsonObject goods = new JsonObject();
                goods.addProperty("payOrderId", "pay-" + order.id);
                goods.addProperty("goodsOrderId", order.id);
                goods.addProperty("goodsId", order.goodsId);
                goods.addProperty("goodsName", "1".equals(order.orderType) ? "会员" : "M币");
                goods.addProperty("orderType", order.orderType);
                goods.addProperty("userId", me.memberId);
                data.add("goods", goods);
                return Json.ok(data);
            }
        });

        // The web pages' pay bridge (BrowserWebActivity, type 16) pays an order from the member's
        // account: data "0" when the order is paid, else "1". The order stays unpaid, as every order.
        server.route("POST", "shop/api/order/bondPay", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                Order order = orders.get(request.required("orderId"));
                if (order == null || !order.memberId.equals(me.memberId)) {
                    return Json.fail(Json.CODE_FAIL, "订单不存在");
                }
                JsonObject reply = Json.ok();
                reply.addProperty("data", "1".equals(order.status) ? "0" : "1");
                return reply;
            }
        });

        server.route("GET", "pay/api/pay/getOrderStatus", request -> {
            Store.User me = request.requireUser();
            String orderId = request.required("orderId");
            synchronized (this) {
                Order order = order(orderId);
                if (order == null || !order.memberId.equals(me.memberId)) {
                    return Json.fail(Json.CODE_FAIL, "订单不存在");
                }
                JsonObject data = new JsonObject();
                data.addProperty("status", order.status);
                data.addProperty("orderStatus", order.status);
                return Json.ok(data);
            }
        });

        // VIP only from a paid VIP order.
        server.route("GET", "member/api/member/getMemberLivelInfo", request -> {
            Store.User me = request.requireUser();
            boolean vip = false;
            java.util.Calendar until = java.util.Calendar.getInstance();
            synchronized (this) {
                for (Order order : orders.values()) {
                    if (order.memberId.equals(me.memberId) && "1".equals(order.orderType) && "1".equals(order.status)) {
                        vip = true;
                        until.add(java.util.Calendar.MONTH, Integer.parseInt(VIP_CARDS[Integer.parseInt(order.goodsId) - 1][4]));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("validityTime", vip ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(until.getTime()) : "");
            data.addProperty("partnerStatus", "0");
            data.addProperty("isVip", vip);
            data.addProperty("remind", false);
            return Json.ok(data);
        });

        server.route("GET", "member/api/account/getMemberAccount", request -> {
            Store.User me = request.requireUser();
            JsonArray rows = new JsonArray();
            synchronized (this) {
                rows.add(account(me, BALANCE));
                rows.add(account(me, M_COIN));
            }
            return Json.ok(rows);
        });

        server.route("GET", "member/api/account/getAccountInfo", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                return Json.ok(account(me, request.param("type", BALANCE)));
            }
        });

        // dateTime "yyyy-MM": the bills of that month, newest first.
        server.route("GET", "member/api/account/getBillList", request -> {
            Store.User me = request.requireUser();
            String month = request.param("dateTime", "");
            month = month.length() > 7 ? month.substring(0, 7) : month; // the app sends the month's first day
            List<JsonObject> rows = new ArrayList<>();
            synchronized (this) {
                for (int i = bills.size() - 1; i >= 0; i--) {
                    Bill bill = bills.get(i);
                    if (bill.memberId.equals(me.memberId) && bill.createTime.startsWith(month)) {
                        rows.add(billRow(bill));
                    }
                }
            }
            return Json.ok(Json.page(rows, request.intParam("current", 1), request.intParam("size", 20)));
        });

        server.route("GET", "member/api/account/getBillListSum", request -> {
            Store.User me = request.requireUser();
            String month = request.param("dateTime", "");
            month = month.length() > 7 ? month.substring(0, 7) : month; // the app sends the month's first day
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            synchronized (this) {
                for (Bill bill : bills) {
                    if (bill.memberId.equals(me.memberId) && bill.createTime.startsWith(month)) {
                        if ("1".equals(bill.pm)) {
                            in = in.add(bill.amount);
                        } else {
                            out = out.add(bill.amount);
                        }
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("inAmount", in.setScale(2).toPlainString());
            data.addProperty("outAmount", out.setScale(2).toPlainString());
            return Json.ok(data);
        });

        server.route("GET", "pay/api/pay/getBillInfo", request -> {
            Store.User me = request.requireUser();
            synchronized (this) {
                for (Bill bill : bills) {
                    if (bill.id.equals(request.required("billRecordId")) && bill.memberId.equals(me.memberId)) {
                        JsonObject data = billRow(bill);
                        data.addProperty("memberId", bill.memberId);
                        JsonObject detail = new JsonObject();
                        detail.addProperty("id", bill.id);
                        detail.addProperty("name", bill.name);
                        detail.addProperty("memberId", bill.memberId);
                        detail.addProperty("type", bill.channel);
                        detail.addProperty("totalAmount", bill.amount.setScale(2).toPlainString());
                        detail.addProperty("account", bill.account);
                        detail.addProperty("tradeNo", "");
                        detail.addProperty("totalArrival", bill.amount.subtract(bill.charge).setScale(2).toPlainString());
                        detail.addProperty("totalCharge", bill.charge.setScale(2).toPlainString());
                        for (String field : new String[]{"totalTaxation", "totalAddTaxation", "totalSurtax"}) {
                            detail.addProperty(field, "0.00");
                        }
                        detail.addProperty("status", "0");
                        detail.addProperty("createTime", bill.createTime);
                        detail.addProperty("updateTime", bill.createTime);
                        data.add("data", detail);
                        return Json.ok(data);
                    }
                }
            }
            return Json.fail(Json.CODE_FAIL, "账单不存在");
        });

        // Withdraws totalAmount of the balance to an account of channel type (Alipay, or WeChat);
        // the service charge comes out of it.
        server.route("POST", "pay/api/pay/createTransfer", request -> {
            Store.User me = request.requireUser();
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.required("totalAmount"));
            } catch (NumberFormatException e) {
                return Json.fail(Json.CODE_FAIL, "请输入正确的金额");
            }
            if (amount.signum() <= 0) {
                return Json.fail(Json.CODE_FAIL, "请输入正确的金额");
            }
            synchronized (this) {
                if (balance(me.memberId, BALANCE).compareTo(amount) < 0) {
                    return Json.fail(Json.CODE_FAIL, "余额不足");
                }
                Bill bill = new Bill(newId(), me.memberId, "1", "0", amount, "提现", now(),
                        request.param("name", ""), request.param("account", ""));
                bill.channel = request.param("type", "");
                bill.charge = serviceCharge(amount);
                bills.add(bill);
                JsonObject reply = Json.ok();
                reply.addProperty("data", bill.id);
                return reply;
            }
        });
    }

    private JsonObject billRow(Bill bill) {
        JsonObject row = new JsonObject();
        row.addProperty("id", bill.id);
        row.addProperty("fromId", bill.id);
        row.addProperty("type", bill.type);
        row.addProperty("pm", bill.pm);
        row.addProperty("totalAmount", bill.amount.setScale(2).toPlainString());
        row.addProperty("status", "0");
        row.addProperty("title", bill.title);
        row.addProperty("createTime", bill.createTime);
        row.addProperty("updateTime", bill.createTime);
        return row;
    }
}
