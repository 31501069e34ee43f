// Part of the server replacement for the app's SOAP server (Member.asmx): payment methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Paying for a book (BuyBook), for a borrowed book (BuyBorrowedBook), the rent of a borrowed book
 * (PayRent), the deposit (GetPayDeposit, PayDeposit), a member card (BuyMemberCard) and a top-up
 * (Recharge), plus a borrow once the deposit is paid (AddBorrowOrder).
 * PayWay 1 (balance) moves the member's money at once. PayWay 3 (WeChat) and 4 (Alipay) only
 * create a prepay record in "payments" that stays unpaid; it is settled by a payment notice, which
 * only {@link #notifyPaid} gives (tests call it in the place of the payment service).
 */
public final class PayMethods {
    static final int BALANCE = 1;
    static final int WECHAT = 3;
    static final int ALIPAY = 4;

    private static final Random random = new Random();

    private PayMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","MemberBookID" or "ISBNID","PayWay","ReceiveGoodsType","Address","DeviceID"}
        server.handle("BuyBook", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                int receiveType = Replies.getInt(params, "ReceiveGoodsType", 1);
                JsonObject book = bookToBuy(store, params, receiveType);
                if (book == null) {
                    return Replies.fail("该书已售出或不在此书柜");
                }
                if (receiveType == 2 && Replies.isEmpty(Replies.getString(params, "Address"))) {
                    return Replies.fail("请选择收货地址");
                }
                JsonObject order = new JsonObject();
                order.add("MemberID", member.get("MemberID"));
                order.add("MemberBookID", book.get("MemberBookID"));
                order.add("ISBNID", book.get("ISBNID"));
                order.addProperty("OrderType", BuyMethods.BUY);
                order.addProperty("OrderStatus", BuyMethods.UNPAID);
                order.addProperty("Status", 1);
                order.addProperty("PayStatus", 0);
                order.addProperty("PayWay", Replies.getInt(params, "PayWay", BALANCE));
                order.add("PayPrice", book.get("SalePrice"));
                order.add("Amount", book.get("SalePrice"));
                order.addProperty("Quantity", 1);
                order.addProperty("ReceiveGoodsType", receiveType);
                order.addProperty("DeliveryAddress", receiveType == 2 ? Replies.getString(params, "Address") : "");
                order.add("DeviceID", book.get("CurrentDeviceID"));
                order.add("DeviceNo", book.get("CurrentDeviceNo"));
                order.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
                order.addProperty("IsComment", 0);
                order.addProperty("StartDate", DataStore.now());
                order.addProperty("EndDate", "");
                order.addProperty("CreateDate", DataStore.now());
                order.addProperty("UpdateDate", DataStore.now());
                store.add("orders", "OrderID", order);
                return pay(store, member, params, "BuyBook", order.get("OrderID").getAsLong(),
                        book.get("SalePrice").getAsDouble(), "购买《" + title(store, book) + "》");
            }
        });

        // {"MemberID","OrderID" (a borrow order),"PayWay"} -> the borrowed book is bought
        server.handle("BuyBorrowedBook", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject order = store.find("orders", "OrderID", Replies.getLong(params, "OrderID", -1));
                if (order == null || !DataStore.matches(order.get("MemberID"), member.get("MemberID").getAsLong())
                        || order.get("OrderType").getAsInt() != 1 || order.get("OrderStatus").getAsInt() != 1) {
                    return Replies.fail("借阅订单不存在或已结束");
                }
                JsonObject book = store.find("memberBooks", "MemberBookID", order.get("MemberBookID").getAsLong());
                return pay(store, member, params, "BuyBorrowedBook", order.get("OrderID").getAsLong(),
                        book.get("SalePrice").getAsDouble(), "购买《" + title(store, book) + "》");
            }
        });

        // {"MemberID","MemberBookID","PayWay","Money"} -> the rent of the member's borrow of that book
        server.handle("PayRent", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject order = null;
                for (JsonElement e : store.findAll("orders", "MemberBookID", Replies.getLong(params, "MemberBookID", -1))) {
                    JsonObject o = e.getAsJsonObject();
                    if (DataStore.matches(o.get("MemberID"), member.get("MemberID").getAsLong())
                            && o.get("OrderType").getAsInt() == 1 && o.get("PayStatus").getAsInt() == 0) {
                        order = o;
                    }
                }
                double money = Replies.getDouble(params, "Money", 0);
                if (order == null || money <= 0) {
                    return Replies.fail("没有需要支付的租金");
                }
                return pay(store, member, params, "PayRent", order.get("OrderID").getAsLong(), money, "支付租金");
            }
        });

        // {"MemberID"} -> {"Amount": balance, "Deposit": the deposit to pay}
        server.handle("GetPayDeposit", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject data = new JsonObject();
                data.add("Amount", member.get("Amount"));
                data.addProperty("Deposit", depositAmount(store));
                data.add("IsDeposit", member.get("IsDeposit"));
                return Replies.ok(data);
            }
        });

        // {"MemberID","PayWay"} -> the deposit is paid
        server.handle("PayDeposit", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                if (member.get("IsDeposit").getAsInt() == 1) {
                    return Replies.fail("您已缴纳押金");
                }
                return pay(store, member, params, "PayDeposit", 0, depositAmount(store), "缴纳押金");
            }
        });

        // {"MemberID","MemberTypeID","PayWay"} -> the member card
        server.handle("BuyMemberCard", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject type = store.find("cardTypes", "MemberTypeID", Replies.getLong(params, "MemberTypeID", -1));
                if (type == null || !type.get("IsCard").getAsBoolean() || !type.get("IsEnable").getAsBoolean()) {
                    return Replies.fail("没找到会员卡信息");
                }
                JsonObject card = WalletMethods.currentCard(store, member);
                if (card != null && card.get("Status").getAsInt() == 1) {
                    return Replies.fail("您已购买过" + card.get("MemberTypeName").getAsString() + ",请到期后再购买");
                }
                return pay(store, member, params, "BuyMemberCard", type.get("MemberTypeID").getAsLong(),
                        type.get("Price").getAsDouble(), "购买" + type.get("MemberTypeName").getAsString());
            }
        });

        // {"MemberID","DictionaryName","PayWay"} -> a top-up of the chosen reward type
        server.handle("Recharge", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject reward = store.find("rewardTypes", "DictionaryName", Replies.getString(params, "DictionaryName"));
                if (reward == null) {
                    return Replies.fail("请选择充值金额");
                }
                if (Replies.getInt(params, "PayWay", 0) == BALANCE) {
                    return Replies.fail("请选择微信或支付宝充值");
                }
                JsonObject reply = pay(store, member, params, "Recharge", reward.get("DictionaryID").getAsLong(),
                        reward.get("Amount").getAsDouble(), "余额充值");
                if (reply.get("success").getAsBoolean()) {
                    // what the top-up will add to the balance, reward included
                    reply.getAsJsonObject("data").addProperty("Amount",
                            round(reward.get("Amount").getAsDouble() + reward.get("Reward").getAsDouble()));
                }
                return reply;
            }
        });

        // {"MemberID","MemberBookID" or "ISBNID","DeviceID","BorrowBookType"} -> a borrow order once the
        // deposit is paid (BorrowBookType 2: a pre-borrow at the chosen bookcase, made by BookCaseMethods.reserve)
        server.handle("AddBorrowOrder", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                if (member.get("IsDeposit").getAsInt() != 1) {
                    return Replies.fail("请先缴纳押金");
                }
                if (Replies.getInt(params, "BorrowBookType", 1) == 2) {
                    // a pre-borrow: the copy stays in the bookcase until the member takes it
                    JsonObject device = store.find("devices", "DeviceID", Replies.getLong(params, "DeviceID", -1));
                    JsonObject reserved = device == null ? null
                            : BookCaseMethods.reserve(store, member, Replies.getLong(params, "ISBNID", 0), device);
                    if (reserved == null) {
                        return Replies.fail("该书柜已没有这本书可预借");
                    }
                    JsonObject reply = Replies.okMsg("预借成功", reserved);
                    reply.add("id", reserved.get("OrderID"));
                    return reply;
                }
                JsonObject book = bookToBuy(store, params, 1);
                if (book == null) {
                    return Replies.fail("该书已借出或不在此书柜");
                }
                book.addProperty("Status", 2);
                JsonObject order = new JsonObject();
                order.add("DeviceID", book.get("CurrentDeviceID"));
                order.add("DeviceNo", book.get("CurrentDeviceNo"));
                order.add("MemberID", member.get("MemberID"));
                order.add("MemberBookID", book.get("MemberBookID"));
                order.add("ISBNID", book.get("ISBNID"));
                order.addProperty("OrderType", 1);
                order.addProperty("OrderStatus", 1);
                order.addProperty("Status", 1);
                order.addProperty("PayStatus", 0);
                order.addProperty("PayWay", BALANCE);
                order.addProperty("PayPrice", 0.0);
                order.addProperty("Amount", 0.0);
                order.addProperty("Quantity", 1);
                order.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
                order.addProperty("IsComment", 0);
                order.addProperty("StartDate", DataStore.now());
                order.addProperty("EndDate", "");
                order.addProperty("CreateDate", DataStore.now());
                order.addProperty("UpdateDate", DataStore.now());
                store.add("orders", "OrderID", order);
                // the book leaves the bookcase when it opens for this order
                book.addProperty("CurrentUnitID", 0);
                book.addProperty("CurrentDeviceID", 0);
                book.addProperty("CurrentDeviceNo", "");
                JsonObject reply = Replies.okMsg("借阅成功", order);
                reply.add("id", order.get("OrderID"));
                return reply;
            }
        });
    }

    /**
     * The payment notice of the payment service: the prepay record with this trade number is paid
     * and what it was for takes effect. False when there is no such unpaid record.
     */
    public static synchronized boolean notifyPaid(DataStore store, String outTradeNo) {
        JsonObject payment = store.find("payments", "OutTradeNo", outTradeNo);
        if (payment == null || payment.get("Paid").getAsBoolean()) {
            return false;
        }
        payment.addProperty("Paid", true);
        payment.addProperty("PayTime", DataStore.now());
        JsonObject member = store.member(payment.get("MemberID").getAsLong());
        settle(store, member, payment.get("Purpose").getAsString(), payment.get("TargetID").getAsLong(),
                payment.get("Amount").getAsDouble(), payment.get("PayWay").getAsInt(), payment.get("Remark").getAsString());
        return true;
    }

    /** The newest prepay record of the member, or null (what a test hands to notifyPaid). */
    public static JsonObject lastPayment(DataStore store, long memberId) {
        JsonArray mine = DataStore.sorted(store.findAll("payments", "MemberID", memberId), "PaymentID", true);
        return mine.size() == 0 ? null : mine.get(0).getAsJsonObject();
    }

    /**
     * Balance: checks and moves the money and settles at once; the reply carries the order id and
     * the new balance. WeChat / Alipay: a prepay record and the data the app hands to the payment
     * SDK (prepay id and sign, or Alipay's order string).
     */
    private static JsonObject pay(DataStore store, JsonObject member, JsonObject params, String purpose, long targetId,
                                  double amount, String remark) {
        int payWay = Replies.getInt(params, "PayWay", BALANCE);
        amount = round(amount);
        if (payWay == BALANCE) {
            double balance = member.get("Amount").getAsDouble();
            if (balance < amount) {
                return Replies.fail("余额不足，请选择其他支付方式");
            }
            member.addProperty("Amount", round(balance - amount));
            settle(store, member, purpose, targetId, amount, payWay, remark);
            JsonObject data = new JsonObject();
            data.add("Amount", member.get("Amount"));
            JsonObject reply = Replies.okMsg("支付成功", data);
            reply.addProperty("id", targetId);
            return reply;
        }
        if (payWay != WECHAT && payWay != ALIPAY) {
            return Replies.fail("请选择支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.add("MemberID", member.get("MemberID"));
        payment.addProperty("Purpose", purpose);
        payment.addProperty("TargetID", targetId);
        payment.addProperty("Amount", amount);
        payment.addProperty("PayWay", payWay);
        payment.addProperty("Remark", remark);
        payment.addProperty("Paid", false);
        payment.addProperty("CreateDate", DataStore.now());
        store.add("payments", "PaymentID", payment);
        String tradeNo = "PAY" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Calendar.getInstance().getTime())
                + payment.get("PaymentID").getAsLong();
        payment.addProperty("OutTradeNo", tradeNo);
        JsonObject data = new JsonObject();
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payWay == WECHAT) {
            // The prepay id is built locally from the trade number here, whereas WeChat Pay hands
            // out prepay ids from its own unified order API, so this one names no order that
            // WeChat knows.
            data.addProperty("prepayid", "wx" + tradeNo);
            data.addProperty("noncestr", nonce);
            data.addProperty("timestamp", timestamp);
            // The sign is only the upper-case hex hash code of trade number, nonce and timestamp;
            // WeChat Pay computes the app payment sign with the merchant key over the sorted
            // request parameters, so the WeChat SDK would not accept this value.
            data.addProperty("sign", Integer.toHexString((tradeNo + nonce + timestamp).hashCode()).toUpperCase(Locale.US));
        } else {
            // The order string carries the random nonce as its sign and an unencoded biz_content,
            // while Alipay expects an RSA signature made with the app's private key over
            // URL-encoded parameters; only a client that does not check the string can use it.
            data.addProperty("return_str", "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + remark + "\"}&timestamp=" + timestamp + "&sign=" + nonce);
        }
        JsonObject reply = Replies.okMsg("请完成支付", data);
        reply.addProperty("id", targetId);
        return reply;
    }

    /** What a paid payment does, and the wallet record of it. */
    private static void settle(DataStore store, JsonObject member, String purpose, long targetId, double amount,
                               int payWay, String remark) {
        int amountType = 1;
        double recorded = -amount;
        if ("BuyBook".equals(purpose)) {
            JsonObject order = store.find("orders", "OrderID", targetId);
            order.addProperty("PayStatus", 1);
            order.addProperty("PayWay", payWay);
            order.addProperty("OrderStatus", BuyMethods.TO_TAKE);
            order.addProperty("UpdateDate", DataStore.now());
            sell(store, order.get("MemberBookID").getAsLong(), member);
        } else if ("BuyBorrowedBook".equals(purpose)) {
            JsonObject borrow = store.find("orders", "OrderID", targetId);
            borrow.addProperty("OrderStatus", 5);
            borrow.addProperty("EndDate", DataStore.now());
            borrow.addProperty("Remark", "已转为购买");
            JsonObject order = borrow.deepCopy();
            order.remove("OrderID");
            order.addProperty("OrderType", BuyMethods.BUY);
            order.addProperty("OrderStatus", BuyMethods.DONE);
            order.addProperty("PayStatus", 1);
            order.addProperty("PayWay", payWay);
            order.addProperty("PayPrice", amount);
            order.addProperty("Amount", amount);
            order.addProperty("OriginalOrderID", targetId);
            order.addProperty("IsComment", 0);
            order.addProperty("Remark", "");
            order.addProperty("StartDate", DataStore.now());
            order.addProperty("EndDate", DataStore.now());
            order.addProperty("CreateDate", DataStore.now());
            order.addProperty("UpdateDate", DataStore.now());
            store.add("orders", "OrderID", order);
            sell(store, order.get("MemberBookID").getAsLong(), member);
        } else if ("PayRent".equals(purpose)) {
            JsonObject order = store.find("orders", "OrderID", targetId);
            order.addProperty("PayStatus", 1);
            order.addProperty("PayWay", payWay);
            order.addProperty("PayPrice", amount);
            order.addProperty("Amount", amount);
            // the rent paid, the book is returned to the bookcase scanned for it
            BookCaseMethods.returnToBookCase(store, order, BookCaseMethods.returnDevice(store, order));
        } else if ("PayDeposit".equals(purpose)) {
            member.addProperty("Deposit", amount);
            member.addProperty("IsDeposit", 1);
            amountType = 3;
        } else if ("BuyMemberCard".equals(purpose)) {
            JsonObject type = store.find("cardTypes", "MemberTypeID", targetId);
            int days = type.get("DayCount").getAsInt();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, days);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            JsonObject card = new JsonObject();
            card.add("MemberID", member.get("MemberID"));
            card.add("MemberTypeID", type.get("MemberTypeID"));
            card.add("MemberTypeName", type.get("MemberTypeName"));
            card.addProperty("Amount", amount);
            card.addProperty("Days", days);
            card.addProperty("OpenDate", day.format(Calendar.getInstance().getTime()));
            card.addProperty("EndDate", day.format(end.getTime()));
            card.addProperty("Status", 1);
            card.addProperty("IsPast", false);
            card.add("Creator", member.get("Mobile"));
            card.addProperty("CreateDate", DataStore.now());
            card.addProperty("UpdateDate", DataStore.now());
            card.addProperty("UpdateUser", "");
            card.addProperty("Remark", payWay == BALANCE ? "余额支付" : payWay == WECHAT ? "微信支付" : "支付宝支付");
            store.add("memberCards", "MemberTypeRecordID", card);
            member.add("MemberTypeID", type.get("MemberTypeID"));
            member.add("MemberTypeName", type.get("MemberTypeName"));
        } else if ("Recharge".equals(purpose)) {
            JsonObject reward = store.find("rewardTypes", "DictionaryID", targetId);
            recorded = round(amount + reward.get("Reward").getAsDouble());
            member.addProperty("Amount", round(member.get("Amount").getAsDouble() + recorded));
            amountType = 2;
        }
        JsonObject record = new JsonObject();
        record.add("MemberID", member.get("MemberID"));
        record.addProperty("AmountType", amountType);
        record.addProperty("Amount", recorded);
        record.addProperty("PaymentWay", payWay);
        record.addProperty("AmountTime", DataStore.now());
        record.addProperty("Remark", remark);
        store.add("amountRecords", "RecordID", record);
    }

    /** The book named by MemberBookID, or else one of ISBNID in the bookcase DeviceID (any bookcase when delivered). */
    private static JsonObject bookToBuy(DataStore store, JsonObject params, int receiveType) {
        long memberBookId = Replies.getLong(params, "MemberBookID", 0);
        if (memberBookId > 0) {
            JsonObject book = store.find("memberBooks", "MemberBookID", memberBookId);
            return book != null && book.get("Status").getAsInt() == 1 ? book : null;
        }
        long deviceId = Replies.getLong(params, "DeviceID", 0);
        for (JsonElement e : store.findAll("memberBooks", "ISBNID", Replies.getLong(params, "ISBNID", -1))) {
            JsonObject book = e.getAsJsonObject();
            if (book.get("Status").getAsInt() == 1
                    && (receiveType == 2 || DataStore.matches(book.get("CurrentDeviceID"), deviceId))) {
                return book;
            }
        }
        return null;
    }

    private static void sell(DataStore store, long memberBookId, JsonObject buyer) {
        JsonObject book = store.find("memberBooks", "MemberBookID", memberBookId);
        book.addProperty("Status", 3);
        book.add("MemberID", buyer.get("MemberID"));
        book.addProperty("BuyDate", DataStore.now());
    }

    private static String title(DataStore store, JsonObject book) {
        JsonObject title = store.find("books", "ISBNID", book.get("ISBNID").getAsLong());
        return title == null ? "" : title.get("Title").getAsString();
    }

    static double depositAmount(DataStore store) {
        JsonObject setting = store.find("settings", "Key", "DepositAmount");
        return setting == null ? 99.0 : setting.get("Value").getAsDouble();
    }

    static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
