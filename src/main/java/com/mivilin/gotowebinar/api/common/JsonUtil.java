/*
 * Builds one shared Jackson ObjectMapper for the webinar API models, plus two helpers. A static
 * initializer runs once, before any caller can reach the mapper. It makes the mapper ignore
 * unknown properties, write dates as UTC ISO-8601 text and bind through fields rather than getters
 * or setters. It also drops null values and registers a module of custom deserializers. That
 * module reads Booleans by comparing the text with "true" and maps each listed enum type through
 * getEnumFromString. Stringify turns single values into text, formatting dates with a copy of the
 * same formatter the mapper uses.
 */
package com.mivilin.gotowebinar.api.common;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.mivilin.gotowebinar.api.model.ActivationState;
import com.mivilin.gotowebinar.api.model.AudioType;
import com.mivilin.gotowebinar.api.model.Product;
import com.mivilin.gotowebinar.api.model.Registrant;
import com.mivilin.gotowebinar.api.model.RegistrantDetailed;
import com.mivilin.gotowebinar.api.model.RegistrationQuestion;
import com.mivilin.gotowebinar.api.model.TollCountries;
import com.mivilin.gotowebinar.api.model.TollFreeCountries;
import com.mivilin.gotowebinar.api.model.UserSubscriptionState;
import com.mivilin.gotowebinar.api.model.WebhookState;
import com.mivilin.gotowebinar.api.model.Webinar;
import com.mivilin.gotowebinar.api.model.WebinarByKey;
import com.mivilin.gotowebinar.api.model.WebinarReqUpdate;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class JsonUtil {

	/** 
	 * The date format shall be an ISO:8601 format
	 */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
    /**
     * Public, static and mutable, so every caller shares this one instance and sees any setting
     * another caller changes on it.
     */
    public static ObjectMapper mapper = new ObjectMapper();
    
    static {
    	// to prevent exception when encountering unknown property:
    	mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    	
    	// to write java.util.Date, Calendar as formatted text instead of number (timestamp):
    	mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    	
    	// The zone is set on the same formatter object the mapper is given, so dates are written
    	// in UTC. With the XXX pattern a zero offset prints as "Z", so a Date at noon UTC is
    	// written as "...T12:00:00Z".
    	sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        mapper.setDateFormat(sdf);
        // The module's deserializers take over from Jackson's default handling for Boolean and for
        // every enum type registered in getModule.
        mapper.registerModule(getModule());
        
        // Auto-detection is limited to fields of any visibility, so JSON property names follow
        // field names. Getter and setter methods are not picked up by default.
        mapper.setVisibility(PropertyAccessor.SETTER, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        // A null field is left out of the output entirely rather than written as "field": null.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }
    
    private static com.fasterxml.jackson.databind.Module getModule() {
        // The name and version only identify the module to Jackson; they play no part in how
        // values are read.
        SimpleModule module = new SimpleModule("BooleanAsString", new Version(1, 0, 0, null, null, null));

        // on deserialize, boolean values are read as String --> we convert to Boolean type
        module.addDeserializer(Boolean.class, new JsonDeserializer<Boolean>() {
            @Override
            public Boolean deserialize(JsonParser jsonParser,
                                       DeserializationContext deserializationContext) throws IOException {
                // Any token whose text is not "true" in some letter case becomes false, never an
                // error. So "TRUE" gives true, while "yes" or the number 1 (text "1") gives false.
                return "true".equalsIgnoreCase(jsonParser.getValueAsString());
            }
        });

        //  convert objects received from Json to Enum type from string
        
    	module.addDeserializer(ActivationState.class, new JsonDeserializer<ActivationState>() {
			// Every enum deserializer below follows the same pattern: the token's text must equal
			// a constant name exactly, including case, or the field becomes null. An enum type not
			// registered here falls back to Jackson's default enum handling.
			@Override
			public ActivationState deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(ActivationState.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(AudioType.class, new JsonDeserializer<AudioType>() {
			@Override
			public AudioType deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(AudioType.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(Product.class, new JsonDeserializer<Product>() {
			@Override
			public Product deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(Product.class, jsonParser.getValueAsString());
			}
		});

        // Nested enums with the same simple name in different model classes are distinct types, so
        // each one needs its own registration.
        module.addDeserializer(Registrant.StatusEnum.class, new JsonDeserializer<Registrant.StatusEnum>() {
			@Override
			public Registrant.StatusEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(Registrant.StatusEnum.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(RegistrantDetailed.StatusEnum.class, new JsonDeserializer<RegistrantDetailed.StatusEnum>() {
			@Override
			public RegistrantDetailed.StatusEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(RegistrantDetailed.StatusEnum.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(RegistrantDetailed.TypeEnum.class, new JsonDeserializer<RegistrantDetailed.TypeEnum>() {
			@Override
			public RegistrantDetailed.TypeEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(RegistrantDetailed.TypeEnum.class, jsonParser.getValueAsString());
			}
		});

        
        module.addDeserializer(RegistrationQuestion.TypeEnum.class, new JsonDeserializer<RegistrationQuestion.TypeEnum>() {
			@Override
			public RegistrationQuestion.TypeEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(RegistrationQuestion.TypeEnum.class, jsonParser.getValueAsString());
			}
		});

        
        module.addDeserializer(TollCountries.class, new JsonDeserializer<TollCountries>() {
			@Override
			public TollCountries deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(TollCountries.class, jsonParser.getValueAsString());
			}
		});
        
        module.addDeserializer(TollFreeCountries.class, new JsonDeserializer<TollFreeCountries>() {
			@Override
			public TollFreeCountries deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(TollFreeCountries.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(UserSubscriptionState.class, new JsonDeserializer<UserSubscriptionState>() {
			@Override
			public UserSubscriptionState deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(UserSubscriptionState.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(WebhookState.class, new JsonDeserializer<WebhookState>() {
			@Override
			public WebhookState deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(WebhookState.class, jsonParser.getValueAsString());
			}
		});

        // The LocaleEnum of each of the three webinar models is registered separately for the same
        // reason.
        module.addDeserializer(Webinar.LocaleEnum.class, new JsonDeserializer<Webinar.LocaleEnum>() {
			@Override
			public Webinar.LocaleEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(Webinar.LocaleEnum.class, jsonParser.getValueAsString());
			}
		});
        
        module.addDeserializer(WebinarByKey.LocaleEnum.class, new JsonDeserializer<WebinarByKey.LocaleEnum>() {
			@Override
			public WebinarByKey.LocaleEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(WebinarByKey.LocaleEnum.class, jsonParser.getValueAsString());
			}
		});

        module.addDeserializer(WebinarReqUpdate.LocaleEnum.class, new JsonDeserializer<WebinarReqUpdate.LocaleEnum>() {
			@Override
			public WebinarReqUpdate.LocaleEnum deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
				return getEnumFromString(WebinarReqUpdate.LocaleEnum.class, jsonParser.getValueAsString());
			}
		});


        
        // The module is built fresh on each call; the static initializer calls this method once
        // and registers the result.
        return module;
    }
    
    /**
     * Returns the same shared instance every time, so a configuration change made through it
     * affects all other users of this class.
     */
    public static ObjectMapper getJsonMapper() {
        return mapper;
    }

    /**
     * Enum.valueOf needs an exact, case-sensitive match with a constant name. A null string makes
     * it throw NullPointerException and an unknown name makes it throw IllegalArgumentException.
     * Both are caught and turned into null, so a name that differs only in letter case returns
     * null instead of failing the whole read.
     */
    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String string) {
	    try {
		    return Enum.valueOf(c, string);
		}
		catch (NullPointerException e) {
	        return null;
	    } 
		catch (IllegalArgumentException e) {
	        return null;
	    }
	}
    
    /**
     * Null becomes the empty string, a Date is formatted with the UTC ISO-8601 pattern, and
     * anything else uses its own toString. SimpleDateFormat keeps mutable calendar state and is
     * not thread-safe. Formatting through a clone therefore keeps concurrent calls from disturbing
     * the formatter the mapper also holds.
     */
    public static String Stringify(Object o) {
    	if (o == null) 
    		return "";
    	else if (o instanceof Date)
    		return ((SimpleDateFormat) sdf.clone()).format((Date)o);
    	else
    		return o.toString();    	
    }
    
}
