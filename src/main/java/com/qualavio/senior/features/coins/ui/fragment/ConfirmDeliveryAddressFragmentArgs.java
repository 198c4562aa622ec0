/*
 * Carries three required values to the delivery-address confirmation screen: an int coin, a string
 * reward_id and a CoinRewardsResponse.Row product. They are kept in one private map under those
 * keys. fromBundle and fromSavedStateHandle check coin, then reward_id, then product, and throw
 * IllegalArgumentException at the first one that is absent or null, so a partly filled source
 * never yields an instance. toBundle and toSavedStateHandle write all three back under the same
 * keys, storing product as Parcelable or Serializable depending on which interface the Row class
 * implements. The nested Builder applies the same null rules, and equals and hashCode cover all
 * three values.
 */
package com.qualavio.senior.features.coins.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmDeliveryAddressFragmentArgs implements NavArgs {
  /**
   * The keys are the navigation argument names, so reward_id uses an underscore while the getters
   * use camelCase. Code that reads a Bundle directly must use "reward_id".
   */
  private final HashMap arguments = new HashMap();

  private ConfirmDeliveryAddressFragmentArgs() {
  }

  private ConfirmDeliveryAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ConfirmDeliveryAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmDeliveryAddressFragmentArgs __result = new ConfirmDeliveryAddressFragmentArgs();
    bundle.setClassLoader(ConfirmDeliveryAddressFragmentArgs.class.getClassLoader());
    // coin has no null check because getInt returns a primitive. Without this presence check, a
    // missing key would silently read as 0.
    if (bundle.containsKey("coin")) {
      int coin;
      coin = bundle.getInt("coin");
      __result.arguments.put("coin", coin);
    } else {
      throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reward_id")) {
      String rewardId;
      rewardId = bundle.getString("reward_id");
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"reward_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward_id", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"reward_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("product")) {
      CoinRewardsResponse.Row product;
      // The interface test is made on the Row class, not on the value, so its outcome is the same
      // on every call. If Row implemented neither interface, every read would throw
      // UnsupportedOperationException. A value of another type under "product" fails at the cast
      // with ClassCastException.
      if (Parcelable.class.isAssignableFrom(CoinRewardsResponse.Row.class) || Serializable.class.isAssignableFrom(CoinRewardsResponse.Row.class)) {
        product = (CoinRewardsResponse.Row) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(CoinRewardsResponse.Row.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static ConfirmDeliveryAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmDeliveryAddressFragmentArgs __result = new ConfirmDeliveryAddressFragmentArgs();
    if (savedStateHandle.contains("coin")) {
      int coin;
      // The handle stores a boxed Integer that is unboxed into an int here. A key present with a
      // null value therefore fails with a NullPointerException, not with the
      // IllegalArgumentException used for the other two keys.
      coin = savedStateHandle.get("coin");
      __result.arguments.put("coin", coin);
    } else {
      throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reward_id")) {
      String rewardId;
      rewardId = savedStateHandle.get("reward_id");
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"reward_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward_id", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"reward_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("product")) {
      CoinRewardsResponse.Row product;
      // No Parcelable or Serializable test is made here: get returns the stored object as it is,
      // and the assignment casts it to Row.
      product = savedStateHandle.get("product");
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCoin() {
    // Unboxes the stored Integer. Every instance holds coin, so this does not unbox a null.
    return (int) arguments.get("coin");
  }

  @NonNull
  public String getRewardId() {
    return (String) arguments.get("reward_id");
  }

  @NonNull
  public CoinRewardsResponse.Row getProduct() {
    return (CoinRewardsResponse.Row) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("coin")) {
      int coin = (int) arguments.get("coin");
      __result.putInt("coin", coin);
    }
    if (arguments.containsKey("reward_id")) {
      String rewardId = (String) arguments.get("reward_id");
      __result.putString("reward_id", rewardId);
    }
    if (arguments.containsKey("product")) {
      CoinRewardsResponse.Row product = (CoinRewardsResponse.Row) arguments.get("product");
      // Parcelable is preferred over Serializable. In the product == null branch,
      // Parcelable.class.cast returns null, so a null would be stored, but a built instance always
      // holds a product.
      if (Parcelable.class.isAssignableFrom(CoinRewardsResponse.Row.class) || product == null) {
        __result.putParcelable("product", Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(CoinRewardsResponse.Row.class)) {
        __result.putSerializable("product", Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(CoinRewardsResponse.Row.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("coin")) {
      int coin = (int) arguments.get("coin");
      __result.set("coin", coin);
    }
    if (arguments.containsKey("reward_id")) {
      String rewardId = (String) arguments.get("reward_id");
      __result.set("reward_id", rewardId);
    }
    if (arguments.containsKey("product")) {
      CoinRewardsResponse.Row product = (CoinRewardsResponse.Row) arguments.get("product");
      // Same choice as toBundle, so a value written here is stored the same way it would be
      // written to a Bundle.
      if (Parcelable.class.isAssignableFrom(CoinRewardsResponse.Row.class) || product == null) {
        __result.set("product", Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(CoinRewardsResponse.Row.class)) {
        __result.set("product", Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(CoinRewardsResponse.Row.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmDeliveryAddressFragmentArgs that = (ConfirmDeliveryAddressFragmentArgs) object;
    // Compares the fields in declaration order and returns at the first difference. coin is
    // compared as a primitive, and the two objects with null-aware equals, so Row's own equals
    // decides whether products match.
    if (arguments.containsKey("coin") != that.arguments.containsKey("coin")) {
      return false;
    }
    if (getCoin() != that.getCoin()) {
      return false;
    }
    if (arguments.containsKey("reward_id") != that.arguments.containsKey("reward_id")) {
      return false;
    }
    if (getRewardId() != null ? !getRewardId().equals(that.getRewardId()) : that.getRewardId() != null) {
      return false;
    }
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in the fields in declaration order. With coin 5 the result is ((31 + 5)·31 + r)·31 + p
    // = 34596 + 31r + p, where r and p are the hash codes of rewardId and product.
    result = 31 * result + getCoin();
    result = 31 * result + (getRewardId() != null ? getRewardId().hashCode() : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmDeliveryAddressFragmentArgs{"
        + "coin=" + getCoin()
        + ", rewardId=" + getRewardId()
        + ", product=" + getProduct()
        + "}";
  }

  /**
   * Mutable builder over its own map. Setters return this for chaining, and build copies the
   * current entries into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ConfirmDeliveryAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LambdaLast")
    public Builder(int coin, @NonNull String rewardId, @NonNull CoinRewardsResponse.Row product) {
      this.arguments.put("coin", coin);
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"reward_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward_id", rewardId);
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
    }

    @NonNull
    public ConfirmDeliveryAddressFragmentArgs build() {
      ConfirmDeliveryAddressFragmentArgs result = new ConfirmDeliveryAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCoin(int coin) {
      this.arguments.put("coin", coin);
      return this;
    }

    @NonNull
    public Builder setRewardId(@NonNull String rewardId) {
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"reward_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward_id", rewardId);
      return this;
    }

    @NonNull
    public Builder setProduct(@NonNull CoinRewardsResponse.Row product) {
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
      return this;
    }

    /**
     * Reads the value currently in the builder, which reflects any earlier setter call.
     */
    public int getCoin() {
      return (int) arguments.get("coin");
    }

    @NonNull
    public String getRewardId() {
      return (String) arguments.get("reward_id");
    }

    @NonNull
    public CoinRewardsResponse.Row getProduct() {
      return (CoinRewardsResponse.Row) arguments.get("product");
    }
  }
}
